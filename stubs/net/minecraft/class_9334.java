// Stand-in for Minecraft: DataComponents.
package net.minecraft;

public class class_9334 {
    /** POTION_CONTENTS. */
    public static final class_9331<class_1844> field_49651 = new class_9331<>("minecraft:potion_contents");
}
