/*
 * Builds a settings screen whose widgets edit DraraRaConfig's static fields directly: one toggle
 * button for enabled and two sliders for radius and opacity. Each change writes its field at once,
 * and every label is rebuilt from the fields, so the screen keeps no copy of the values. The
 * config is saved only when leaving the screen, and then the parent screen is shown again.
 */
package com.drarara;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_357;
import net.minecraft.class_4185;
import net.minecraft.class_437;

/**
 * Settings screen opened from Mod Menu. Maps straight onto {@link DraraRaConfig}'s fields,
 * saving the config whenever it's closed via "Done" or Esc.
 */
public class SettingsScreen extends class_437 {
	private final class_437 parent;

	public SettingsScreen(class_437 parent) {
		super(class_2561.method_43470("DraraRa Settings"));
		this.parent = parent;
	}

	@Override
	public void method_25419() {
		// Saving here covers both the Done button, which calls this method, and the other exit
		// path.
		DraraRaConfig.save();
		field_22787.method_1507(parent);
	}

	@Override
	protected void method_25426() {
		// The widgets form a 220-px column, centred horizontally and starting 50 px above
		// mid-height; rows sit 26 px apart, and Done sits 88 px down.
		int w = 220;
		int x = (field_22789 - w) / 2;
		int y = field_22790 / 2 - 50;

		method_37063(class_4185.method_46430(enabledLabel(), b -> {
			// The toggle flips the field first, so the rebuilt label shows the new state.
			DraraRaConfig.enabled = !DraraRaConfig.enabled;
			b.method_25355(enabledLabel());
		}).method_46434(x, y, w, 20).method_46431());

		// The slider position is radius divided by 12, so a 0–1 track covers 0–12 px; radius 6
		// starts at 0.5.
		method_37063(new class_357(x, y + 26, w, 20, radiusLabel(),
				DraraRaConfig.radius / 12.0) {
			@Override
			protected void method_25346() {
				method_25355(radiusLabel());
			}

			@Override
			protected void method_25344() {
				// Scales back by 12 and rounds before clamping: position 0.46 gives 5.52, which
				// becomes 6.
				DraraRaConfig.radius = DraraRaConfig.clampRadius((int) Math.round(field_22753 * 12.0));
			}
		});

		method_37063(new class_357(x, y + 52, w, 20, opacityLabel(),
				DraraRaConfig.opacity / 100.0) {
			@Override
			protected void method_25346() {
				method_25355(opacityLabel());
			}

			@Override
			protected void method_25344() {
				// Uses the same scheme with a factor of 100, so position 0.333 becomes 33 percent.
				DraraRaConfig.opacity = DraraRaConfig.clampOpacity((int) Math.round(field_22753 * 100.0));
			}
		});

		method_37063(class_4185.method_46430(class_2561.method_43470("Done"), b -> method_25419())
				.method_46434(x, y + 88, w, 20).method_46431());
	}

	private static class_2561 enabledLabel() {
		return class_2561.method_43470("Rounding: " + (DraraRaConfig.enabled ? "ON" : "OFF"));
	}

	private static class_2561 radiusLabel() {
		return class_2561.method_43470("Corner radius: " + DraraRaConfig.radius + " px");
	}

	private static class_2561 opacityLabel() {
		return class_2561.method_43470("Background opacity: " + DraraRaConfig.opacity + "%");
	}

	@Override
	public void method_25394(class_332 context, int mouseX, int mouseY, float deltaTicks) {
		super.method_25394(context, mouseX, mouseY, deltaTicks);
		// The title sits 76 px above mid-height, above the first button.
		context.method_27534(field_22793, field_22785, field_22789 / 2, field_22790 / 2 - 76, 0xFFFFFFFF);
	}
}
