/*
 * Holds the mod's three settings in static fields, keeps the two numbers in range, and copies all
 * three to and from a properties file, creating its folder before a save and only printing the
 * error when a save fails.
 */
package com.drarara;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

/** The mod's settings, kept in config/drarara.properties in the game's working folder. */
public final class DraraRaConfig {
	private static final Path FILE = Path.of("config", DraraRaClient.MOD_ID + ".properties");

	public static boolean enabled = true;
	public static int radius = 6;
	public static int opacity = 50;

	/**
	 * Keeps a radius within 0 to 12, so 40 becomes 12 and -3 becomes 0.
	 */
	public static int clampRadius(int value) {
		return Math.max(0, Math.min(12, value));
	}

	public static int clampOpacity(int value) {
		return Math.max(0, Math.min(100, value));
	}

	/** With no file, or one that can't be read or parsed, the settings stay as they were. */
	public static void load() {
		Properties p = new Properties();
		try (var in = Files.newBufferedReader(FILE)) {
			p.load(in);
			// Both numbers are parsed and clamped into locals before any field is set, so a file
			// with one missing key (parseInt throws on null) or one bad number cannot change some
			// settings and not others.
			int r = clampRadius(Integer.parseInt(p.getProperty("radius")));
			int o = clampOpacity(Integer.parseInt(p.getProperty("opacity")));
			// Any value other than true, in any case, gives false without throwing.
			enabled = Boolean.parseBoolean(p.getProperty("enabled"));
			radius = r;
			opacity = o;
		} catch (IOException | IllegalArgumentException e) {
		}
	}

	public static void save() {
		Properties p = new Properties();
		p.setProperty("enabled", String.valueOf(enabled));
		p.setProperty("radius", String.valueOf(radius));
		p.setProperty("opacity", String.valueOf(opacity));
		try {
			Files.createDirectories(FILE.getParent());
			try (var out = Files.newBufferedWriter(FILE)) {
				p.store(out, null);
			}
		} catch (IOException e) {
			System.err.println("Could not save " + FILE + ": " + e);
		}
	}
}
