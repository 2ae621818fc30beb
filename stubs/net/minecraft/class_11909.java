// Stand-in for Minecraft: MouseButtonEvent, a click at x, y with a button (0 is the left one).
package net.minecraft;

public record class_11909(double comp_4798, double comp_4799, int comp_4800) {
}
