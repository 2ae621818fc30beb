// Stand-in for Minecraft: ChatFormatting, the colours the mod names.
package net.minecraft;

public enum class_124 {
    field_1063("dark_gray"),
    field_1078("blue");

    final String colour;

    class_124(String colour) {
        this.colour = colour;
    }
}
