// Stand-in for Minecraft: Inventory, the player's inventory.
package net.minecraft;

public class class_1661 {
}
