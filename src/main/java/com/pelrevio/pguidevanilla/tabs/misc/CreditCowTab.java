/*
 * A tab that does nothing: every method is empty, it always reports itself hidden and refuses
 * every click, so selecting it shows nothing on the screen.
 */
package com.pelrevio.pguidevanilla.tabs.misc;

import com.pelrevio.pguidevanilla.main.ModdedBrewingStandScreen;
import com.pelrevio.pguidevanilla.tabs.IBrewTab;

import net.minecraft.class_11909;
import net.minecraft.class_332;
import net.minecraft.class_364;

import org.jetbrains.annotations.NotNull;
import org.jspecify.annotations.NonNull;

/**
 * Focus and visibility queries both return false, so the screen never treats this tab as active.
 */
public class CreditCowTab implements IBrewTab,class_364 {

    @Override
    public void init(ModdedBrewingStandScreen screen) {
    }

    public void method_25365(boolean focused) {
    }

    public boolean method_25370() {
        return false;
    }

    @Override
    public void render(@NotNull class_332 guiGraphics, int mouseX, int mouseY, float partialTick) {
    }

    @Override
    public void hide() {
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    @Override
    public boolean method_25402(@NonNull class_11909 event, boolean doubleClick) {
        return false;
    }

    @Override
    public void refresh(ModdedBrewingStandScreen screen) {
    }

}
