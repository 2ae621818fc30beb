package com.pelrevio.pguidevanilla.tabs;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelrevio.pguidevanilla.data.BrewRecipe;
import com.pelrevio.pguidevanilla.data.BrewingData;
import com.pelrevio.pguidevanilla.main.ModdedBrewingStandScreen;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import net.minecraft.class_11909;
import net.minecraft.class_1661;
import net.minecraft.class_1708;
import net.minecraft.class_1847;
import net.minecraft.class_2561;
import net.minecraft.class_332;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * Harming's tab, on a 427x240 screen with the panel closed: harming has two chains and an
 * enhanced variant with four. Its selectors are at 223,49 and 241,49, the arrows at 186,165 and
 * 226,165.
 */
class RecipeTabTest {
    RecipeTab tab;

    @BeforeEach
    void open() {
        BrewRecipe.init_grey_sprites();
        BrewingData.init_recipes();
        ModdedBrewingStandScreen screen = new ModdedBrewingStandScreen(new class_1708(), new class_1661(), class_2561.method_43470("Brewing Stand"));
        screen.method_25423(427, 240);
        tab = new RecipeTab(class_1847.field_9004);
        tab.init(screen);
    }

    String render(int mouseX, int mouseY) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        tab.render(new class_332(new PrintStream(out, true, StandardCharsets.UTF_8)), mouseX, mouseY, 0.0F);
        return out.toString(StandardCharsets.UTF_8);
    }

    @Test
    void thePageLabelAndArrowsFollowThePageAndItStaysInRange() {
        tab.next_btn(null);
        tab.next_btn(null);
        String last = render(0, 0);
        assertTrue(last.contains("text \"2/2\""), last);
        assertTrue(last.contains("page_backward at 186,165"), last);
        assertFalse(last.contains("page_forward"), last);
        tab.previous_btn(null);
        tab.previous_btn(null);
        String first = render(0, 0);
        assertTrue(first.contains("text \"1/2\""), first);
        assertTrue(first.contains("page_forward at 226,165"), first);
        assertFalse(first.contains("page_backward"), first);
    }

    @Test
    void switchingVariantGoesBackToPageOne() {
        tab.next_btn(null);
        tab.method_25402(new class_11909(245, 55, 0), false);
        String out = render(245, 55);
        assertTrue(out.contains("text \"1/4\""), out);
        assertTrue(out.contains("tooltip at 245,55: \"Enhanced\""), out);
    }
}
