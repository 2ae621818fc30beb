// Stand-in for Minecraft: Screen, with what ContainerEventHandler holds kept here. Its widgets are
// drawn by render and get the clicks.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;

public abstract class class_437 implements class_364, class_4068 {
    private final class_2561 title;
    private final List<class_364> children = new ArrayList<>();
    private final List<class_4068> renderables = new ArrayList<>();
    private class_364 focused;
    /** width, scaled. */
    public int field_22789;
    /** height, scaled. */
    public int field_22790;

    protected class_437(class_2561 title) {
        this.title = title;
    }

    public class_2561 method_25440() {
        return title;
    }

    /**
     * Sets the size, clears the widgets and builds them again with method_25426. Then AFTER_INIT
     * fires, where Fabric's API hooks the screen's init.
     */
    public void method_25423(int width, int height) {
        field_22789 = width;
        field_22790 = height;
        children.clear();
        renderables.clear();
        method_25426();
        ScreenEvents.AFTER_INIT.invoker().afterInit(class_310.method_1551(), this, width, height);
    }

    protected void method_25426() {
    }

    protected <T extends class_364 & class_4068 & class_6379> T method_37063(T widget) {
        children.add(widget);
        renderables.add(widget);
        return widget;
    }

    @Override
    public void method_25394(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        for (class_4068 renderable : renderables)
            renderable.method_25394(graphics, mouseX, mouseY, partialTick);
    }

    public void method_25420(class_332 graphics, int mouseX, int mouseY, float partialTick) {
        graphics.fillBackground(field_22789, field_22790);
    }

    /** The first child that takes the click gets the focus. */
    @Override
    public boolean method_25402(class_11909 event, boolean doubleClick) {
        for (class_364 child : children)
            if (child.method_25402(event, doubleClick)) {
                method_25395(child);
                return true;
            }
        return false;
    }

    public void method_25395(class_364 listener) {
        if (focused != null)
            focused.method_25365(false);
        focused = listener;
        if (listener != null)
            listener.method_25365(true);
    }

    @Override
    public void method_25365(boolean focused) {
    }

    @Override
    public boolean method_25370() {
        return false;
    }

    /** onClose: Esc closes the screen. */
    public void method_25419() {
        class_310.method_1551().method_1507(null);
    }

    /** removed: the screen was replaced. */
    public void method_25432() {
    }
}
