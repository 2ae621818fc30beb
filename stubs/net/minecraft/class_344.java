// Stand-in for Minecraft: ImageButton, a button drawn from its sprites.
package net.minecraft;

public class class_344 extends class_4185 {
    protected final class_8666 sprites;

    public class_344(int x, int y, int width, int height, class_8666 sprites, class_4185.class_4241 onPress) {
        super(x, y, width, height, class_2561.method_43470(""), onPress);
        this.sprites = sprites;
    }

    @Override
    public void method_75752(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        // Always drawn as enabled; focus alone gives no highlight here.
        graphics.method_52706(class_10799.field_56883, sprites.method_52729(true, field_22762),
                method_46426(), method_46427(), width, height);
    }
}
