// Stand-in for Minecraft: GuiEventListener.
package net.minecraft;

public interface class_364 {
    void method_25365(boolean focused);

    boolean method_25370();

    default boolean method_25402(class_11909 event, boolean doubleClick) {
        return false;
    }
}
