// Stand-in for Minecraft: StringWidget, a line of text as wide as the text.
package net.minecraft;

public class class_7842 extends class_339 {
    private final class_327 font;

    public class_7842(class_2561 message, class_327 font) {
        super(0, 0, font.width(message.getString()), font.lineHeight, message);
        this.font = font;
    }

    @Override
    protected void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        graphics.drawString(font, message, method_46426(), method_46427());
    }
}
