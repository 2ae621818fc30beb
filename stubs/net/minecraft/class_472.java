// Stand-in for Minecraft: BrewingStandScreen.
package net.minecraft;

public class class_472 extends class_465<class_1708> {
    private static final class_2960 BACKGROUND = class_2960.method_60656("textures/gui/container/brewing_stand.png");

    public class_472(class_1708 menu, class_1661 playerInventory, class_2561 title) {
        super(menu, playerInventory, title);
    }

    /** As in Minecraft, the background is centred on the screen, not drawn at leftPos. */
    @Override
    protected void method_2389(class_332 graphics, float partialTick, int mouseX, int mouseY) {
        int x = (field_22789 - field_2792) / 2;
        int y = (field_22790 - field_2779) / 2;
        graphics.method_25290(class_10799.field_56883, BACKGROUND, x, y, 0.0F, 0.0F, field_2792, field_2779, 256, 256);
    }
}
