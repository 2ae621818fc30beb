/*
 * Builds the client config spec from two entries: the unlocked recipe strings, empty by default,
 * and an unlock-all flag, false by default.
 */
package com.pelrevio.pguidevanilla;

import java.util.List;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.ConfigValue<List<? extends String>> ITEM_STRINGS = BUILDER.comment("Unlocked recipes")
            .defineListAllowEmpty("ITEM_STRINGS", List.of(), () -> "", Config::validateRecipe);

    /**
     * Accepts every element, so any loaded entry is kept.
     */
    private static boolean validateRecipe(final Object obj) {
        return true;
    }

    public static final ModConfigSpec.BooleanValue UNLOCK_ALL = BUILDER
            .comment("Put True if you want to unlock all recipes")
            .define("UNLOCK_ALL", false);

    /**
     * Built last because static fields initialise in order, and both entries must be defined
     * first.
     */
    static final ModConfigSpec SPEC = BUILDER.build();
}
