// Stand-in for Minecraft: BrewingStandBlockEntity, only its brew, with vanilla's mixes.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2589 {
    private record Mix<T>(T from, class_1792 ingredient, T to) {
    }

    private static final List<Mix<class_1792>> CONTAINER_MIXES = List.of(
            new Mix<>(class_1802.field_8574, class_1802.field_8054, class_1802.field_8436),
            new Mix<>(class_1802.field_8436, class_1802.field_8613, class_1802.field_8150));
    private static final List<Mix<class_6880<class_1842>>> POTION_MIXES = new ArrayList<>();

    static {
        mixes("water", "glowstone_dust thick redstone mundane nether_wart awkward fermented_spider_eye weakness");
        String starts = "breeze_rod wind_charged slime_block oozing stone infested cobweb weaving magma_cream fire_resistance "
                + "rabbit_foot leaping sugar swiftness glistering_melon_slice healing spider_eye poison ghast_tear regeneration "
                + "blaze_powder strength";
        String[] start = starts.split(" ");
        for (int i = 0; i < start.length; i += 2)
            mixes("water", start[i] + " mundane");
        mixes("awkward", starts + " golden_carrot night_vision turtle_helmet turtle_master pufferfish water_breathing "
                + "phantom_membrane slow_falling");
        for (String p : ("night_vision invisibility fire_resistance leaping slowness turtle_master swiftness "
                + "water_breathing poison regeneration strength weakness slow_falling").split(" "))
            mixes(p, "redstone long_" + p);
        for (String p : "leaping slowness turtle_master swiftness healing harming poison regeneration strength".split(" "))
            mixes(p, "glowstone_dust strong_" + p);
        String[] corrupted = ("night_vision invisibility long_night_vision long_invisibility leaping slowness long_leaping long_slowness "
                + "swiftness slowness long_swiftness long_slowness healing harming strong_healing strong_harming poison harming "
                + "long_poison harming strong_poison strong_harming").split(" ");
        for (int i = 0; i < corrupted.length; i += 2)
            mixes(corrupted[i], "fermented_spider_eye " + corrupted[i + 1]);
    }

    /** Adds a mix from the potion to each "ingredient result" pair of the list. */
    private static void mixes(String from, String pairs) {
        String[] p = pairs.split(" ");
        for (int i = 0; i < p.length; i += 2)
            POTION_MIXES.add(new Mix<>(class_1847.byId(from), class_1802.byId(p[i]), class_1847.byId(p[i + 1])));
    }

    /**
     * doBrew: each potion in slots 0-2 that mixes with the ingredient in slot 3 is replaced by a
     * new stack; the others stay. The ingredient is used up.
     */
    private static void method_11029(class_1937 level, class_2338 pos, class_2371<class_1799> items) {
        // The level and pos are ignored here, whereas Minecraft plays the brewing sound at pos.
        class_1792 ingredient = items.get(3).method_7909();
        for (int i = 0; i < 3; i++)
            items.set(i, mix(ingredient, items.get(i)));
        // The whole ingredient slot is emptied here, whereas Minecraft shrinks the ingredient
        // stack by one and leaves a remainder item where the ingredient has one.
        items.set(3, class_1802.field_8162.method_7854());
    }

    private static class_1799 mix(class_1792 ingredient, class_1799 potion) {
        class_1844 contents = potion.method_58694(class_9334.field_49651);
        if (contents == null || contents.comp_2378().isEmpty())
            return potion;
        for (Mix<class_1792> mix : CONTAINER_MIXES)
            if (potion.method_7909() == mix.from() && ingredient == mix.ingredient())
                return class_1844.method_57400(mix.to(), contents.comp_2378().get());
        for (Mix<class_6880<class_1842>> mix : POTION_MIXES)
            if (contents.comp_2378().get() == mix.from() && ingredient == mix.ingredient())
                return class_1844.method_57400(potion.method_7909(), mix.to());
        return potion;
    }

    /** The game's way in: the brewing stand at pos finishes a brew. */
    public static void brew(class_1937 level, class_2338 pos, class_2371<class_1799> items) {
        method_11029(level, pos, items);
    }
}
