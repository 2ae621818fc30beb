// Stand-in for Minecraft: AbstractContainerScreen, with MenuAccess's getMenu kept here.
package net.minecraft;

public abstract class class_465<T> extends class_437 {
    private final T menu;
    /** imageWidth. */
    protected int field_2792 = 176;
    /** imageHeight. */
    protected int field_2779 = 166;
    /** leftPos. */
    protected int field_2776;
    /** topPos. */
    protected int field_2800;

    protected class_465(T menu, class_1661 playerInventory, class_2561 title) {
        super(title);
        this.menu = menu;
    }

    public T method_17577() {
        return menu;
    }

    @Override
    protected void method_25426() {
        field_2776 = (field_22789 - field_2792) / 2;
        field_2800 = (field_22790 - field_2779) / 2;
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        method_71085(graphics, mouseX, mouseY, partialTick);
        method_71083(graphics, mouseX, mouseY);
        method_2380(graphics, mouseX, mouseY);
    }

    /** renderBackground: the dimmed background, then renderBg. */
    @Override
    public void method_25420(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        super.method_25420(graphics, mouseX, mouseY, partialTick);
        method_2389(graphics, partialTick, mouseX, mouseY);
    }

    /** renderContents: the widgets; the menu has no labels or slots here. */
    public void method_71085(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        super.method_25394(graphics, mouseX, mouseY, partialTick);
    }

    /** renderBg. */
    protected abstract void method_2389(class_332 graphics, float partialTick, int mouseX, int mouseY);

    /** renderCarriedItem: the player carries nothing here. */
    protected void method_71083(class_332 graphics, int mouseX, int mouseY) {
    }

    /** renderTooltip of the hovered slot: the menu has no slots here. */
    protected void method_2380(class_332 graphics, int mouseX, int mouseY) {
    }
}
