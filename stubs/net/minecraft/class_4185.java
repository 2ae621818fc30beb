// Stand-in for Minecraft: Button, with what AbstractButton holds kept here. A click calls its
// OnPress; rendering draws its contents.
package net.minecraft;

public abstract class class_4185 extends class_339 {
    protected final class_4241 onPress;

    protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress) {
        super(x, y, width, height, message);
        this.onPress = onPress;
    }

    @Override
    public void method_25348(class_11909 event, boolean doubleClick) {
        onPress.onPress(this);
    }

    @Override
    protected void method_48579(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        method_75752(graphics, mouseX, mouseY, partialTick);
    }

    /** renderContents. */
    protected abstract void method_75752(class_332 graphics, int mouseX, int mouseY, float partialTick);

    /** OnPress. */
    public interface class_4241 {
        void onPress(class_4185 button);
    }
}
