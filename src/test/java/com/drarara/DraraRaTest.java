/*
 * Tests drive the settings screen, the config file and TabRounder through the stub drawing
 * context, which records each fill and text as a line. TabRounder takes row fills during one TAB
 * render and draws their merged shape during the next, so several checks read the second render.
 */
package com.drarara;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class DraraRaTest {
	private static final int BG = 0x80000000;

	@BeforeEach
	void defaults() {
		DraraRaConfig.enabled = true;
		DraraRaConfig.radius = 6;
		DraraRaConfig.opacity = 50;
	}

	/** One TAB render of fills (x1, y1, x2, y2, color each), as the mixins run it. */
	private static List<String> tab(int... f) {
		class_332 context = new class_332();
		TabRounder.beginTabRender();
		for (int i = 0; i < f.length; i += 5) {
			// A fill that onFill declines is drawn as the game would, so untouched rows keep their
			// place in the output.
			if (!TabRounder.onFill(context, f[i], f[i + 1], f[i + 2], f[i + 3], f[i + 4])) {
				context.method_25294(f[i], f[i + 1], f[i + 2], f[i + 3], f[i + 4]);
			}
		}
		TabRounder.endTabRender();
		return context.lines;
	}

	@Test
	void screenSavesSettingsThatTheClientLoadsAtStartClamped() throws Exception {
		class_310 client = new class_310();
		class_437 parent = new class_437(class_2561.method_43470("Mods")) {
		};
		client.method_1507(new DraraRaModMenu().getModConfigScreenFactory().create(parent));
		List<class_339> widgets = client.screen.widgets;
		// The asserts below show these steps turn rounding off, set the radius to 3 and the
		// opacity to 80.
		widgets.get(0).click();
		((class_357) widgets.get(1)).drag(0.25);
		((class_357) widgets.get(2)).drag(0.8);
		assertEquals("Rounding: OFF", widgets.get(0).message.toString());
		widgets.get(3).click();
		assertSame(parent, client.screen);

		// Resetting first shows that the values checked next come from the file save wrote, read
		// at client start.
		defaults();
		new DraraRaClient().onInitializeClient();
		assertEquals(List.of(false, 3, 80), List.of(DraraRaConfig.enabled, DraraRaConfig.radius, DraraRaConfig.opacity));

		Path file = Path.of("config/drarara.properties");
		Files.writeString(file, "enabled=true\nradius=40\nopacity=-5\n");
		DraraRaConfig.load();
		Files.delete(file);
		assertEquals(List.of(true, 12, 0), List.of(DraraRaConfig.enabled, DraraRaConfig.radius, DraraRaConfig.opacity));
	}

	@Test
	void rowsMergeOnlyWithTheSameEdgesAndAGapOfAtMostOnePixel() {
		DraraRaConfig.radius = 0;
		// Row two starts one pixel below row one and merges with it; row three, two pixels down,
		// and row four, with other edges, stay apart.
		tab(0, 0, 100, 10, BG, 0, 11, 100, 21, BG, 0, 23, 100, 33, BG, 5, 33, 95, 43, BG);
		assertEquals(List.of("fill 0 0 100 21 7F000000", "fill 0 23 100 33 7F000000", "fill 5 33 95 43 7F000000"),
				tab(0, 0, 100, 10, BG));
	}

	@Test
	void shapeIsDrawnAtTheNextRendersFirstRowWithItsRadiusCappedAndNotAtOpacityZero() {
		DraraRaConfig.radius = 12;
		tab(0, 0, 16, 10, BG, 0, 10, 16, 30, BG);
		// The white fill passes through; the band from 8 to 22 shows the radius cut from 12 to 8,
		// half the 16-pixel width.
		assertEquals(List.of("fill 0 0 9 9 FFFFFFFF", "fill 0 8 16 22 7F000000", "fill 5 0 11 1 7F000000"),
				tab(0, 0, 9, 9, -1, 0, 0, 16, 30, BG).subList(0, 3));
		DraraRaConfig.opacity = 0;
		assertEquals(List.of(), tab(0, 0, 16, 30, BG));
	}

	@Test
	void shortOrOtherFillsAndFillsOutsideATabRenderOrWithRoundingOffAreLeftAlone() {
		assertEquals(List.of("fill 0 0 100 9 80000000", "fill 0 9 100 19 80FFFFFF"),
				tab(0, 0, 100, 9, BG, 0, 9, 100, 19, 0x80FFFFFF));
		assertFalse(TabRounder.onFill(new class_332(), 0, 0, 100, 10, BG));
		DraraRaConfig.enabled = false;
		assertEquals(List.of("fill 0 0 100 10 80000000"), tab(0, 0, 100, 10, BG));
	}
}
