/*
 * Loads the mod config when the client starts, so its static fields hold the saved values.
 */
package com.drarara;

import net.fabricmc.api.ClientModInitializer;

/** Client entrypoint: loads the config. */
public class DraraRaClient implements ClientModInitializer {
	public static final String MOD_ID = "drarara";

	@Override
	public void onInitializeClient() {
		DraraRaConfig.load();
	}
}
