/*
 * Contract for the panels ModdedBrewingStandScreen shows one at a time: init binds a tab to the
 * screen, after which it renders and takes clicks until hide, and refresh rebuilds it.
 */
package com.pelrevio.pguidevanilla.tabs;

import com.pelrevio.pguidevanilla.main.ModdedBrewingStandScreen;

import net.minecraft.class_11909;
import net.minecraft.class_332;

import org.jetbrains.annotations.NotNull;
import org.jspecify.annotations.NonNull;

public interface IBrewTab {
	public void init(ModdedBrewingStandScreen screen);
	public void render(@NotNull class_332 graphics, int mouseX, int mouseY, float partialTick);
	public void hide();
	public boolean isVisible();
	public boolean method_25402(@NonNull class_11909 event, boolean doubleClick);
	public void refresh(ModdedBrewingStandScreen screen);
}
