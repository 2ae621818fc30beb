// Stand-in for Minecraft: BrewingStandMenu, the brewing stand's container menu.
package net.minecraft;

public class class_1708 {
}
