package com.drarara;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

/** Mod Menu integration: points the mod's config button at {@link SettingsScreen}. */
public class DraraRaModMenu implements ModMenuApi {
	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		// Mod Menu passes the current screen in as the parent, which closing returns to.
		return SettingsScreen::new;
	}
}
