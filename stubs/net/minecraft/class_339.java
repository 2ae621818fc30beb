// Stand-in for Minecraft: AbstractWidget, with what the mod calls on LayoutElement kept here.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public abstract class class_339 implements class_364, class_4068, class_6379 {
    private int x;
    private int y;
    protected int width;
    protected int height;
    protected class_2561 message;
    private class_7919 tooltip;
    private boolean focused;
    /** isHovered, set from the mouse on each render. */
    protected boolean field_22762;
    /** visible: drawn and clickable. */
    public boolean field_22764 = true;

    protected class_339(int x, int y, int width, int height, class_2561 message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public int method_46426() {
        return x;
    }

    public int method_46427() {
        return y;
    }

    public void method_48229(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public int method_25368() {
        return width;
    }

    public void method_25355(class_2561 message) {
        this.message = message;
    }

    public void method_47400(class_7919 tooltip) {
        this.tooltip = tooltip;
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        if (!field_22764)
            return;
        field_22762 = method_25405(mouseX, mouseY);
        method_48579(graphics, mouseX, mouseY, partialTick);
        // The tooltip's message is shown as one line here, whereas Minecraft wraps it to lines of
        // at most 170 pixels.
        if (field_22762 && tooltip != null)
            graphics.method_64038(class_310.method_1551().field_1772, List.of(tooltip.message), Optional.empty(), mouseX, mouseY);
    }

    /** renderWidget. */
    protected abstract void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTick);

    public boolean method_25405(double mouseX, double mouseY) {
        return field_22764 && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    /** A left click inside the visible widget goes to method_25348 and is taken. */
    @Override
    public boolean method_25402(class_11909 event, boolean doubleClick) {
        if (event.comp_4800() != 0 || !method_25405(event.comp_4798(), event.comp_4799()))
            return false;
        // No sound plays on a click here, whereas Minecraft's widget plays the button click sound.
        method_25348(event, doubleClick);
        return true;
    }

    /** onClick. */
    public void method_25348(class_11909 event, boolean doubleClick) {
    }

    @Override
    public void method_25365(boolean focused) {
        this.focused = focused;
    }

    @Override
    public boolean method_25370() {
        return focused;
    }
}
