package com.pelrevio.pguidevanilla.main;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelrevio.pguidevanilla.data.BrewRecipe;
import com.pelrevio.pguidevanilla.data.BrewingData;

import net.minecraft.class_11909;
import net.minecraft.class_1661;
import net.minecraft.class_1708;
import net.minecraft.class_2561;

import org.junit.jupiter.api.Test;

class ModdedBrewingStandScreenTest {

    @Test
    void onANarrowScreenThePanelCoversTheStandAndTakesItsClicks() {
        BrewRecipe.init_grey_sprites();
        BrewingData.init_recipes();
        ModdedBrewingStandScreen screen = new ModdedBrewingStandScreen(new class_1708(), new class_1661(), class_2561.method_43470("Brewing Stand"));
        screen.method_25423(300, 240);
        // The book button is at 62 + 17, 37 + 49: it opens the panel, over the stand.
        class_11909 onTheBook = new class_11909(81, 88, 0);
        assertTrue(screen.method_25402(onTheBook, false));
        assertEquals(0, screen.xOffset);
        // The splash cell, then (a resize reopens the list) the lingering cell. A click on the tab's
        // first cell, over the book button, is the tab's, so the panel stays open.
        for (int cell : new int[] {140, 165}) {
            screen.method_25423(300, 240);
            assertTrue(screen.method_25402(new class_11909(cell, 175, 0), false));
            assertTrue(screen.method_25402(new class_11909(90, 88, 0), false));
            assertTrue(screen.currentTab.isVisible());
        }
    }
}
