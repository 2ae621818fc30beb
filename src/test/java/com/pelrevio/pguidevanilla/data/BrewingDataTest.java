package com.pelrevio.pguidevanilla.data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelrevio.pguidevanilla.data.BrewingData.Recipes;

import java.util.List;

import net.minecraft.class_1802;
import net.minecraft.class_1847;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Unlocks last for the whole run (a recipe is never locked again), so each test uses recipes of
 * its own.
 */
class BrewingDataTest {

    @BeforeAll
    static void build() {
        BrewRecipe.init_grey_sprites();
        BrewingData.init_recipes();
    }

    @Test
    void aBrewedLastStepUnlocksItsWholeChain() {
        BrewingData.unlock_recipe(class_1847.field_9002, new BrewRecipe(class_1847.field_8982, class_1802.field_8725, class_1847.field_9002));
        assertTrue(Recipes.AWKWARD.getUnlocked());
        assertTrue(Recipes.POISON.getUnlocked());
        assertTrue(Recipes.LONG_POISON.getUnlocked());
        assertFalse(Recipes.STRONG_POISON.getUnlocked());
    }

    @Test
    void whereSeveralChainsEndInTheStepOnlyTheFirstListedUnlocks() {
        BrewingData.unlock_recipe(class_1847.field_8976, new BrewRecipe(class_1847.field_8996, class_1802.field_8601, class_1847.field_8976));
        assertTrue(Recipes.SWIFTNESS.getUnlocked());
        assertTrue(Recipes.SLOWNESS_1.getUnlocked());
        assertTrue(Recipes.STRONG_SLOWNESS.getUnlocked());
        assertFalse(Recipes.LEAPING.getUnlocked());
        assertFalse(Recipes.SLOWNESS_2.getUnlocked());
    }

    @Test
    void aRecipeThatMatchesNoChainOrAPotionWithNoChainsChangesNothing() {
        List<String> before = BrewingData.getUnlockedRecipes();
        BrewingData.unlock_recipe(class_1847.field_8978, new BrewRecipe(class_1847.field_8999, class_1802.field_8479, class_1847.field_8978));
        BrewingData.unlock_recipe(class_1847.field_8991, new BrewRecipe(class_1847.field_8991, class_1802.field_8479, class_1847.field_8991));
        assertEquals(before, BrewingData.getUnlockedRecipes());
    }

    @Test
    void savedIdsLoadBackAndUnknownOnesAreSkipped() {
        List<String> before = BrewingData.getUnlockedRecipes();
        assertFalse(before.contains("LONG_INVISIBLITY_2"));
        BrewingData.loadUnlockedRecipes(List.of("NO_SUCH_RECIPE", "LONG_INVISIBLITY_2"));
        List<String> after = BrewingData.getUnlockedRecipes();
        assertTrue(after.contains("LONG_INVISIBLITY_2"));
        assertEquals(before.size() + 1, after.size());
    }

    @Test
    void aGroupIsUnlockedThroughAnyVariantsChains() {
        PotionGroup fireResistance = BrewingData.getPotiongroup(class_1847.field_8987);
        assertFalse(fireResistance.isUnlocked());
        BrewingData.loadUnlockedRecipes(List.of("LONG_FIRE_RESISTANCE"));
        assertFalse(Recipes.FIRE_RESISTANCE.getUnlocked());
        assertTrue(fireResistance.isUnlocked());
    }
}
