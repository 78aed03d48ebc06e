/*
 * Injects at the head of class_332's five-int fill method and passes each call to TabRounder,
 * cancelling the original fill whenever TabRounder returns true.
 */
package com.drarara.mixin;

import com.drarara.TabRounder;

import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Intercepts rectangular fills so {@link TabRounder} can replace the tab-row backgrounds. */
@Mixin(class_332.class)
public class DrawContextMixin {
	@Inject(method = "method_25294(IIIII)V", at = @At("HEAD"), cancellable = true)
	private void drarara$fill(int x1, int y1, int x2, int y2, int color, CallbackInfo ci) {
		// The cast through Object is needed because the mixin class isn't declared as class_332.
		if (TabRounder.onFill((class_332) (Object) this, x1, y1, x2, y2, color)) {
			ci.cancel();
		}
	}
}
