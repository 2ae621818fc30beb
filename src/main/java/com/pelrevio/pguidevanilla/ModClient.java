package com.pelrevio.pguidevanilla;

import com.pelrevio.pguidevanilla.data.BrewRecipe;
import com.pelrevio.pguidevanilla.data.BrewingData;
import com.pelrevio.pguidevanilla.main.ConfigManager;
import com.pelrevio.pguidevanilla.main.ModdedBrewingStandScreen;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientLoginConnectionEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.fabricmc.fabric.api.client.screen.v1.ScreenEvents;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1842;
import net.minecraft.class_1844;
import net.minecraft.class_2371;
import net.minecraft.class_310;
import net.minecraft.class_472;
import net.minecraft.class_6880;
import net.minecraft.class_9334;

public class ModClient implements ClientModInitializer {

    /**
     * Replaced by the loaded list at login, not filled in place, so older references keep the
     * previous list.
     */
    public static List<String> ITEM_STRINGS = new ArrayList<>();

    // Saves the input potions and reagent so the recipe can be recorded after brewing.
    static class_1799[] lastInputPotions = {
            class_1802.field_8162.method_7854(),
            class_1802.field_8162.method_7854(),
            class_1802.field_8162.method_7854()
    };
    /**
     * Slot 3 of the brewing inventory; read only when a brew completes.
     */
    static class_1799 lastIngredient = class_1802.field_8162.method_7854();


    // Registers the screen replacement and the load/save of unlocked recipes.
    @Override
    public void onInitializeClient() {

        // Close the brewing UI and open the custom one when it's opened
        ScreenEvents.AFTER_INIT.register((client, screen, scaledWidth, scaledHeight) -> {
            if (screen instanceof class_472 brewing) {
                // The replacement screen also matches class_472, and AFTER_INIT fires again when
                // it opens. Without this check each replacement would open another one.
                if (!(screen instanceof ModdedBrewingStandScreen)) {
                    client.method_1507(new ModdedBrewingStandScreen(
                            brewing.method_17577(),
                            client.field_1724.method_31548(),
                            brewing.method_25440()));
                }
            }
        });

        // Order matters here. Every BrewRecipe constructor reads grey_sprites, so the sprite map
        // is built before init_recipes. Saved unlocks are applied only after the recipe set is
        // rebuilt.
        ClientLoginConnectionEvents.INIT.register((packet, client) -> {

            // initialize some static data which may have changed
            BrewRecipe.init_grey_sprites();
            BrewingData.init_recipes();

            // load data from config dir
            ConfigManager.ConfigData data = ConfigManager.load();

            // Set the local settings
            CommonClass.UNLOCK_ALL = data.UNLOCK_ALL;
            // Keep this list in step with UNLOCK_ALL: both come from the same config load.
            ModClient.ITEM_STRINGS = data.ITEM_STRINGS;

            // Unlock the saved recipes
            BrewingData.loadUnlockedRecipes(ModClient.ITEM_STRINGS);
        });

        // The saved list comes from BrewingData rather than ITEM_STRINGS, so unlocks made during
        // the session are included.
        ClientPlayConnectionEvents.DISCONNECT.register((packet, client) -> {
            // Save the unlocked recipes
            ConfigManager.ConfigData data = new ConfigManager.ConfigData();
            data.ITEM_STRINGS = BrewingData.getUnlockedRecipes();
            data.UNLOCK_ALL = CommonClass.UNLOCK_ALL;
            ConfigManager.save(data);
        });

    }


    // Called by the mixin to save the potions to a static variable in the client
    public static void onPotionBrewPre(class_2371<class_1799> items) {
        // Slots 0-2 are matched by index with the output slots in onPotionBrewPost, and slot 3 is
        // the reagent.
        lastInputPotions[0] = items.get(0).method_7972();
        lastInputPotions[1] = items.get(1).method_7972();
        lastInputPotions[2] = items.get(2).method_7972();
        lastIngredient = items.get(3).method_7972();
    }
    public static void onPotionBrewPost(class_2371<class_1799> items) {
        class_1844[] output_slots = {
                items.getFirst().method_58694(class_9334.field_49651),
                items.get(1).method_58694(class_9334.field_49651),
                items.get(2).method_58694(class_9334.field_49651),
        };

        // Store the unlocked recipe to client data
        for (int i = 0; i < output_slots.length; i++)
            if (output_slots[i] != null && items.get(i) != class_1802.field_8162.method_7854()) {
                class_6880<class_1842> output_potion = output_slots[i].comp_2378().get();
                // Uses the pre-brew stack from the same slot index i, so each output is paired
                // with its own input.
                class_6880<class_1842> input_potion = lastInputPotions[i].method_58694(class_9334.field_49651).comp_2378().get();
                class_1792 reagent = lastIngredient.method_7909();

                // Add the brewing recipe to the data manager
                BrewRecipe new_recipe = new BrewRecipe(input_potion, reagent, output_potion);
                // Keyed by the output potion. This recipe uses the three-argument constructor, so
                // it is not registered and its id stays null. The brew runs on the integrated
                // server's thread, so the unlock is handed to the client thread.
                class_310.method_1551().execute(() -> BrewingData.unlock_recipe(output_potion, new_recipe));
            }

        // refresh current tab, on the client thread after the unlocks
        class_310.method_1551().execute(() -> {
            if (class_310.method_1551().field_1755 instanceof ModdedBrewingStandScreen brewing)
                if (brewing.currentTab.isVisible()) {
                    // Redrawn only while the tab is visible, so newly unlocked entries show up
                    // without reopening the screen.
                    brewing.refreshTab(brewing);
                }
        });
    }

}
