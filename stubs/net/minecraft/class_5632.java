// Stand-in for Minecraft: TooltipComponent, extra image data of a tooltip.
package net.minecraft;

public interface class_5632 {
}
