// Stand-in for Minecraft: TooltipFlag.
package net.minecraft;

public interface class_1836 {
    /** NORMAL: no advanced (F3+H) lines. */
    class_1836 field_41070 = new class_1836() {
    };
}
