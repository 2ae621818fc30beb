// Stand-in for Minecraft: Font, the text renderer.
package net.minecraft;

public class class_327 {
    /** Line height in pixels. */
    public final int lineHeight = 9;

    /** Width in pixels: 6 a character, about Minecraft's default font. */
    public int width(String text) {
        return 6 * text.length();
    }
}
