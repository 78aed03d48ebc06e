// Stand-in for the game's DrawContext: no renderer, each call is recorded as a line.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
	public final List<String> lines = new ArrayList<>();

	public void method_25294(int x1, int y1, int x2, int y2, int color) {
		lines.add(String.format("fill %d %d %d %d %08X", x1, y1, x2, y2, color));
	}

	public void method_27534(class_327 textRenderer, class_2561 text, int centerX, int y, int color) {
		lines.add(String.format("text %d %d %s", centerX, y, text));
	}
}
