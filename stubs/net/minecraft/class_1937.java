// Stand-in for Minecraft: Level, the world.
package net.minecraft;

public class class_1937 {
}
