/*
 * Client-side mod entry that links the config to brewing progress. On level load it rebuilds the
 * recipe data and restores the unlocked list and unlock-all flag from config, and on unload it
 * writes them back. Opening a brewing stand screen swaps in the modded screen. Each brew is seen
 * twice: the Pre handler records the three input bottles and the ingredient in static fields, and
 * the Post handler pairs them by slot with the outputs to unlock recipes, so Pre must run before
 * Post for the same brew.
 */
package com.pelrevio.pguidevanilla;

import com.mojang.logging.LogUtils;
import com.pelrevio.pguidevanilla.data.BrewRecipe;
import com.pelrevio.pguidevanilla.data.BrewingData;
import com.pelrevio.pguidevanilla.main.ModdedBrewingStandScreen;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.BrewingStandScreen;
import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionContents;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.brewing.PotionBrewEvent;
import net.neoforged.neoforge.event.level.LevelEvent;

import org.slf4j.Logger;

@Mod(value = "pguidevanilla", dist = Dist.CLIENT)
@EventBusSubscriber(modid = "pguidevanilla", value = Dist.CLIENT)
public class TestModClient {
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Inputs from the latest Pre brew event, indexed by bottle slot 0 to 2; they start as air so
     * they are never null before the first brew.
     */
    static ItemStack[] lastInputPotions = {
            Items.AIR.getDefaultInstance(),
            Items.AIR.getDefaultInstance(),
            Items.AIR.getDefaultInstance()
    };
    /**
     * Slot 3 item of the latest brew, shared by all three output slots.
     */
    static ItemStack lastIngredient = Items.AIR.getDefaultInstance();

    /**
     * FML passes the mod event bus and container; setup listens on the mod bus, while the static
     * handlers go on the game bus.
     */
    public TestModClient(IEventBus modEventBus, ModContainer container) {
        modEventBus.addListener(this::commonSetup);

        // Register this class's static @SubscribeEvent handlers on the game event bus.
        NeoForge.EVENT_BUS.register(TestModClient.class);

        // Register our mod's ModConfigSpec so that FML can create and load the config file for us
        container.registerConfig(ModConfig.Type.CLIENT, Config.SPEC);
        // Lets the mods list open NeoForge's generic config screen built from the registered spec.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    private void commonSetup(final FMLCommonSetupEvent event) {
        LOGGER.info("HELLO FROM CLIENT SETUP");
        LOGGER.info("MINECRAFT NAME >> {}", Minecraft.getInstance().getUser().getName());
    }

    @SubscribeEvent
    public static void onConnect(LevelEvent.Load event) {
        // Sprites and the recipe table are rebuilt first, then the saved unlocks are applied on
        // top.
        BrewRecipe.init_grey_sprites();
        BrewingData.init_recipes();
        CommonClass.UNLOCK_ALL = Config.UNLOCK_ALL.get();
        // Copied to get a List<String> from the wildcard-typed config value.
        List<String> load = new ArrayList<String>(Config.ITEM_STRINGS.get());
        BrewingData.loadUnlockedRecipes(load);
    }

    @SubscribeEvent
    public static void onClientDisconnect(LevelEvent.Unload event) {
        List<String> saved = BrewingData.getUnlockedRecipes();
        // set only changes the in-memory value; save writes it to the config file.
        Config.UNLOCK_ALL.set(CommonClass.UNLOCK_ALL);
        Config.UNLOCK_ALL.save();
        Config.ITEM_STRINGS.set(saved);
        Config.ITEM_STRINGS.save();
    }

    @SubscribeEvent
    public static void onScreenOpen(ScreenEvent.Opening event) {
        // The replacement reuses the same menu, so its slots stay tied to the open stand.
        if (event.getScreen() instanceof BrewingStandScreen brewscreen) {
            ModdedBrewingStandScreen m = new ModdedBrewingStandScreen(brewscreen.getMenu(),
                    Minecraft.getInstance().player.getInventory(), event.getScreen().getTitle());
            event.setNewScreen(m);
            // Read again here so a change made in the config screen applies the next time a stand
            // is opened.
            CommonClass.UNLOCK_ALL = Config.UNLOCK_ALL.get();
            return;
        }
    }

    @SubscribeEvent
    public static void onPotionBrewPre(PotionBrewEvent.Pre e) {
        // Slots 0 to 2 hold bottles and slot 3 the ingredient; they are captured before the brew
        // replaces them.
        lastInputPotions[0] = e.getItem(0);
        lastInputPotions[1] = e.getItem(1);
        lastInputPotions[2] = e.getItem(2);
        lastIngredient = e.getItem(3);
    }

    @SubscribeEvent
    public static void onPotionBrewPost(PotionBrewEvent.Post e) {
        // get yields null for a stack without potion contents, such as an empty slot.
        PotionContents[] output_slots = {
                e.getItem(0).get(DataComponents.POTION_CONTENTS),
                e.getItem(1).get(DataComponents.POTION_CONTENTS),
                e.getItem(2).get(DataComponents.POTION_CONTENTS)
        };

        // For example, two water bottles with nether wart give two recipes, one for each filled
        // slot, each built from its own recorded input.
        for (int i = 0; i < output_slots.length; i++) {
            if(output_slots[i] != null && e.getItem(i).getItem().getDefaultInstance() != Items.AIR.getDefaultInstance()){
                Holder<Potion> output_potion = output_slots[i].potion().get();

                BrewRecipe recipe = new BrewRecipe(
                                lastInputPotions[i].get(DataComponents.POTION_CONTENTS).potion().get(),
                                lastIngredient.getItem(),
                                output_potion
                        );
                // The brew runs on the server thread, so the unlock is handed to the client thread.
                Minecraft.getInstance().execute(() -> BrewingData.unlock_recipe(output_potion, recipe));


            }

        }

        // Refreshed only while the modded screen is open, so a new unlock shows at once. Queued
        // after the unlocks, on the client thread that draws the screen.
        Minecraft.getInstance().execute(() -> {
            if (Minecraft.getInstance().screen instanceof ModdedBrewingStandScreen brewing) {
                brewing.refreshTab(brewing);
            }
        });
    }
}
