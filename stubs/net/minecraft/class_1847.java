// Stand-in for Minecraft: Potions, each a single shared holder with an id.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1847 {
    private static final Map<String, class_6880<class_1842>> BY_ID = new HashMap<>();

    public static final class_6880<class_1842> field_8991 = register("water");
    public static final class_6880<class_1842> field_8967 = register("mundane");
    public static final class_6880<class_1842> field_8985 = register("thick");
    public static final class_6880<class_1842> field_8999 = register("awkward");
    public static final class_6880<class_1842> field_8968 = register("night_vision");
    public static final class_6880<class_1842> field_8981 = register("long_night_vision");
    public static final class_6880<class_1842> field_8997 = register("invisibility");
    public static final class_6880<class_1842> field_9000 = register("long_invisibility");
    public static final class_6880<class_1842> field_8979 = register("leaping");
    public static final class_6880<class_1842> field_8971 = register("long_leaping");
    public static final class_6880<class_1842> field_8998 = register("strong_leaping");
    public static final class_6880<class_1842> field_8987 = register("fire_resistance");
    public static final class_6880<class_1842> field_8969 = register("long_fire_resistance");
    public static final class_6880<class_1842> field_9005 = register("swiftness");
    public static final class_6880<class_1842> field_8983 = register("long_swiftness");
    public static final class_6880<class_1842> field_8966 = register("strong_swiftness");
    public static final class_6880<class_1842> field_8996 = register("slowness");
    public static final class_6880<class_1842> field_8989 = register("long_slowness");
    public static final class_6880<class_1842> field_8976 = register("strong_slowness");
    public static final class_6880<class_1842> field_8990 = register("turtle_master");
    public static final class_6880<class_1842> field_8988 = register("long_turtle_master");
    public static final class_6880<class_1842> field_8977 = register("strong_turtle_master");
    public static final class_6880<class_1842> field_8994 = register("water_breathing");
    public static final class_6880<class_1842> field_9001 = register("long_water_breathing");
    public static final class_6880<class_1842> field_8963 = register("healing");
    public static final class_6880<class_1842> field_8980 = register("strong_healing");
    public static final class_6880<class_1842> field_9004 = register("harming");
    public static final class_6880<class_1842> field_8973 = register("strong_harming");
    public static final class_6880<class_1842> field_8982 = register("poison");
    public static final class_6880<class_1842> field_9002 = register("long_poison");
    public static final class_6880<class_1842> field_8972 = register("strong_poison");
    public static final class_6880<class_1842> field_8986 = register("regeneration");
    public static final class_6880<class_1842> field_9003 = register("long_regeneration");
    public static final class_6880<class_1842> field_8992 = register("strong_regeneration");
    public static final class_6880<class_1842> field_8978 = register("strength");
    public static final class_6880<class_1842> field_8965 = register("long_strength");
    public static final class_6880<class_1842> field_8993 = register("strong_strength");
    public static final class_6880<class_1842> field_8975 = register("weakness");
    public static final class_6880<class_1842> field_8970 = register("long_weakness");
    /**
     * Minecraft's Potions also declares luck, which this stub lacks, so byId gives null for it.
     */
    public static final class_6880<class_1842> field_8974 = register("slow_falling");
    public static final class_6880<class_1842> field_8964 = register("long_slow_falling");
    public static final class_6880<class_1842> field_50153 = register("wind_charged");
    public static final class_6880<class_1842> field_50154 = register("weaving");
    public static final class_6880<class_1842> field_50155 = register("oozing");
    public static final class_6880<class_1842> field_50156 = register("infested");

    private static class_6880<class_1842> register(String id) {
        // Each holder wraps a potion that has only its id, whereas Minecraft's potions also carry
        // their status effects.
        class_6880<class_1842> holder = new class_6880<>(new class_1842(id));
        BY_ID.put(id, holder);
        return holder;
    }

    /** The potion of this id ("minecraft:" may be left out), or null. */
    public static class_6880<class_1842> byId(String id) {
        return BY_ID.get(id.startsWith("minecraft:") ? id.substring(10) : id);
    }
}
