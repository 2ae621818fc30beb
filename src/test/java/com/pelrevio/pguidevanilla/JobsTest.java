package com.pelrevio.pguidevanilla;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Pattern;

import net.fabricmc.loader.FabricHost;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * One test a job of the mod: the Fabric host stand-in loads the mod from its metadata and the
 * game's typed commands drive it, as a user would. In the default 427x240 window the book button
 * is at 142,86 (228,86 with the panel open) and potion cell j at 65 + 25 * (j % 5), 68 + 25 * (j / 5).
 */
class JobsTest {
    static final Path CONFIG = Path.of("config/pguidevanilla.json");
    static final String OPEN_PANEL = "join\nopen\nclick 150 90\n";

    @BeforeEach
    void firstRun() throws Exception {
        Files.deleteIfExists(CONFIG);
    }

    static String play(String commands) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        FabricHost.launch(new ByteArrayInputStream(commands.getBytes(StandardCharsets.UTF_8)), new PrintStream(out, true, StandardCharsets.UTF_8));
        return out.toString(StandardCharsets.UTF_8);
    }

    static int count(String text, String part) {
        return text.split(Pattern.quote(part), -1).length - 1;
    }

    @Test
    void fabricLoadsTheMod() throws Exception {
        String out = play("quit\n");
        assertTrue(out.contains("entrypoint main com.pelrevio.pguidevanilla.ExampleMod.onInitialize done"), out);
        assertTrue(out.contains("entrypoint client com.pelrevio.pguidevanilla.ModClient.onInitializeClient done"), out);
        assertTrue(out.contains("BrewingStandMixin.onBrewPre woven into net/minecraft/class_2589.method_11029 at HEAD"), out);
        assertTrue(out.contains("BrewingStandMixin.onBrewPost woven into net/minecraft/class_2589.method_11029 at TAIL"), out);
    }

    @Test
    void aBrewingStandOpensTheGuideScreen() throws Exception {
        String out = play("join\nopen\nrender 0 0\n");
        assertEquals(1, count(out, "screen ModdedBrewingStandScreen"), out);
        assertTrue(out.contains("sprite minecraft:recipe_book/button at 142,86 20x18"), out);
    }

    @Test
    void theBookButtonTogglesThePanel() throws Exception {
        String out = play(OPEN_PANEL + "render 0 0\nclick 236 90\nrender 0 0\nclick 150 90\nclick 70 72\nsize 427 240\nrender 0 0\nsize 300 240\nrender 0 0\n");
        String[] frames = out.split("frame, mouse at 0,0");
        assertTrue(frames[1].contains("brewing_stand.png at 211,37 176x166"), frames[1]);
        assertTrue(frames[1].contains("texture minecraft:textures/gui/recipe_book.png at 54,37 147x166"), frames[1]);
        assertTrue(frames[2].contains("brewing_stand.png at 125,37 176x166"), frames[2]);
        assertFalse(frames[2].contains("recipe_book.png"), frames[2]);
        // A resize while a recipe is shown opens the panel again, on the potion list.
        assertTrue(frames[3].contains("recipe_book.png at 54,37"), frames[3]);
        assertEquals(22, count(frames[3], "grey_potion"), frames[3]);
        // A narrow window: the panel is drawn over the stand, 16 px inside its left edge.
        assertTrue(frames[4].contains("brewing_stand.png at 62,37 176x166"), frames[4]);
        assertTrue(frames[4].contains("recipe_book.png at 78,37 147x166"), frames[4]);
    }

    @Test
    void thePotionListShowsLockedGroupsGrey() throws Exception {
        String out = play(OPEN_PANEL + "render 70 72\n");
        assertEquals(22, count(out, "sprite minecraft:recipe_book/slot_uncraftable"), out);
        assertEquals(22, count(out, "sprite pguidevanilla:recipe_book/grey_potion"), out);
        assertTrue(out.contains("tooltip at 70,72: (dark_gray)\"item.minecraft.potion.effect.awkward\""), out);
        assertTrue(out.contains("item minecraft:gunpowder at 119,172"), out);
        assertTrue(out.contains("item minecraft:dragon_breath at 144,172"), out);
        assertFalse(out.contains("(missing)"), out);
    }

    @Test
    void aPotionShowsItsRecipes() throws Exception {
        // Cell 6 is harming: two chains, and an enhanced variant.
        String out = play(OPEN_PANEL + "click 95 98\nrender 0 0\nclick 70 55\nrender 0 0\n");
        String[] frames = out.split("frame, mouse at 0,0");
        assertTrue(frames[1].contains("sprite pguidevanilla:recipe_book/grey_potion at 69,72"), frames[1]);
        assertTrue(frames[1].contains("sprite pguidevanilla:recipe_book/grey_nether_wart at 94,72 16x16"), frames[1]);
        assertTrue(frames[1].contains("sprite pguidevanilla:recipe_book/grey_fermented_spider_eye at 94,97"), frames[1]);
        assertTrue(frames[1].contains("text \"1/2\""), frames[1]);
        assertTrue(frames[1].contains("sprite minecraft:recipe_book/page_forward at 140,165"), frames[1]);
        assertEquals(2, count(frames[1], "sprite pguidevanilla:recipe_book/btn_ehancements "), frames[1]);
        assertTrue(frames[1].contains("btn_ehancements at 155,49"), frames[1]);
        assertEquals(22, count(frames[2], "grey_potion"), frames[2]);
    }

    @Test
    void splashAndLingeringShowTheirRecipes() throws Exception {
        String out = play(OPEN_PANEL + "click 120 173\nrender 100 80\nclick 70 55\nclick 145 173\nrender 0 0\n");
        String[] frames = out.split("frame, mouse at");
        assertTrue(frames[1].contains("item minecraft:potion at 69,72"), frames[1]);
        assertTrue(frames[1].contains("item minecraft:splash_potion at 119,72"), frames[1]);
        assertTrue(frames[1].contains("tooltip at 100,80: \"+ item.minecraft.gunpowder\""), frames[1]);
        assertTrue(frames[2].contains("item minecraft:splash_potion at 69,72"), frames[2]);
        assertTrue(frames[2].contains("item minecraft:dragon_breath at 94,72"), frames[2]);
        assertTrue(frames[2].contains("item minecraft:lingering_potion at 119,72"), frames[2]);
    }

    @Test
    void brewingUnlocksTheRecipe() throws Exception {
        String out = play(OPEN_PANEL + "brew water water - nether_wart\nrender 0 0\n");
        assertTrue(out.contains("brewed: [minecraft:potion[awkward], minecraft:potion[awkward], empty, empty]"), out);
        assertTrue(out.contains("item minecraft:potion[awkward] at 69,72"), out);
        assertEquals(21, count(out, "grey_potion"), out);
        // Weakness brews from water: its chain has no awkward step to unlock.
        out = play(OPEN_PANEL + "brew water - - fermented_spider_eye\nrender 0 0\n");
        assertTrue(out.contains("item minecraft:potion[weakness] at 169,147"), out);
        assertFalse(out.contains("potion[awkward] at 69,72"), out);
    }

    @Test
    void unlocksAndUnlockAllPersist() throws Exception {
        play("join\n");
        assertEquals(JsonParser.parseString("{\"UNLOCK_ALL\":false,\"ITEM_STRINGS\":[]}"),
                JsonParser.parseString(Files.readString(CONFIG)));
        play("join\nbrew water - - nether_wart\nleave\n");
        assertTrue(Files.readString(CONFIG).contains("\"AWKWARD\""));
        assertTrue(play(OPEN_PANEL + "render 0 0\n").contains("item minecraft:potion[awkward] at 69,72"));
        Files.writeString(CONFIG, "{\"UNLOCK_ALL\": true, \"ITEM_STRINGS\": []}");
        String out = play(OPEN_PANEL + "render 0 0\n");
        assertEquals(0, count(out, "grey_potion"), out);
        assertEquals(22, count(out, "item minecraft:potion["), out);
        // An empty or broken file gives the defaults.
        for (String broken : new String[] {"", "{\"UNLOCK_ALL\": tru"}) {
            Files.writeString(CONFIG, broken);
            assertEquals(22, count(play(OPEN_PANEL + "render 0 0\n"), "grey_potion"), broken);
        }
    }
}
