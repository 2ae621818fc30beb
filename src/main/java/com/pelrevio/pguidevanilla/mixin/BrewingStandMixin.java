/*
 * Injects into the static method_11029 of class_2589 at its start and at its end. The same
 * class_2371 of stacks goes to ModClient.onPotionBrewPre and then to ModClient.onPotionBrewPost,
 * so ModClient can compare the list before and after the method body runs.
 */
package com.pelrevio.pguidevanilla.mixin;

import com.pelrevio.pguidevanilla.ModClient;

import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2589;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_2589.class)
public class BrewingStandMixin {
	
	/**
	 * The descriptor must match the target's signature exactly. Both injections share it, so any
	 * change must be made to both.
	 */
	@Inject(method = "method_11029(Lnet/minecraft/class_1937;Lnet/minecraft/class_2338;Lnet/minecraft/class_2371;)V", 
			at = @At("HEAD"))
    private static void onBrewPre(class_1937 level, class_2338 blockPos, class_2371<class_1799> nonNullList, CallbackInfo ci) {
        // This runs exactly when the potion is about to be created
		ModClient.onPotionBrewPre(nonNullList);
    }
	
	/**
	 * TAIL injects before the method's final return, so a path that returns earlier never reaches
	 * onBrewPost.
	 */
	@Inject(method = "method_11029(Lnet/minecraft/class_1937;Lnet/minecraft/class_2338;Lnet/minecraft/class_2371;)V", 
			at = @At("TAIL"))
    private static void onBrewPost(class_1937 level, class_2338 blockPos, class_2371<class_1799> nonNullList, CallbackInfo ci) {
        // This runs right after the potion has been created
		ModClient.onPotionBrewPost(nonNullList);
	}
}
