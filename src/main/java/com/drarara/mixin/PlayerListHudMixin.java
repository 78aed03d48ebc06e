/*
 * Wraps class_355's method_1919 with TabRounder's begin and end calls, so only fills made during
 * that render are captured.
 */
package com.drarara.mixin;

import com.drarara.TabRounder;

import net.minecraft.class_355;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_355.class)
public class PlayerListHudMixin {
	@Inject(method = "method_1919", at = @At("HEAD"))
	private void drarara$begin(CallbackInfo ci) {
		TabRounder.beginTabRender();
	}

	/**
	 * Ending here merges this render's rows into the silhouette that the next render draws.
	 */
	@Inject(method = "method_1919", at = @At("RETURN"))
	private void drarara$end(CallbackInfo ci) {
		TabRounder.endTabRender();
	}
}
