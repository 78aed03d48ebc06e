package com.drarara;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_332;

/**
 * Replaces the player list's translucent row background fills with rounded rectangles.
 * The row fills captured during one TAB render are merged (rows that are adjacent vertically and
 * share the exact same left/right edges become one rectangle) into a silhouette, which is drawn
 * at the first captured fill of the next TAB render.
 */
public final class TabRounder {
	private static final int VANILLA_BG = 0x80000000;
	/** Fills shorter than this are left untouched. */
	private static final int MIN_BG_HEIGHT = 10;

	private record Rect(int x1, int y1, int x2, int y2) {
	}

	private static boolean active;
	private static boolean drawnThisFrame;
	/** Guards the re-entrant rounded draw so its own {@code fill} calls can't be captured as "new" rows. */
	private static boolean redrawing;
	private static final List<Rect> currentFrame = new ArrayList<>();
	private static List<Rect> silhouette = List.of();

	private TabRounder() {
	}

	public static void beginTabRender() {
		active = true;
		drawnThisFrame = false;
		currentFrame.clear();
	}

	public static void endTabRender() {
		active = false;
		silhouette = merge(currentFrame);
	}

	/**
	 * Intercepts a fill call made while rendering the player list.
	 *
	 * @return {@code true} to cancel (skip) the call; {@code false} to let it run unchanged.
	 */
	public static boolean onFill(class_332 context, int x1, int y1, int x2, int y2, int color) {
		if (!active || redrawing || !DraraRaConfig.enabled) {
			return false;
		}
		if (x2 < x1) {
			int t = x1;
			x1 = x2;
			x2 = t;
		}
		if (y2 < y1) {
			int t = y1;
			y1 = y2;
			y2 = t;
		}
		// Only vanilla's exact translucent black row fill, at least 10 px tall, is replaced. All
		// other fills draw normally.
		if (color != VANILLA_BG || y2 - y1 < MIN_BG_HEIGHT) {
			return false;
		}
		currentFrame.add(new Rect(x1, y1, x2, y2));
		// The silhouette is drawn once, at the first captured row, so it sits under everything
		// drawn after. It comes from the previous render, so shape changes lag one frame.
		if (!drawnThisFrame) {
			drawnThisFrame = true;
			redrawing = true;
			try {
				// Percent to alpha byte, with black RGB: 50 gives 127, which is 0x7F000000. At 0,
				// rows are still cancelled but nothing is drawn.
				int bg = (DraraRaConfig.opacity * 255 / 100) << 24;
				if (bg != 0) {
					for (Rect r : silhouette) {
						drawRounded(context, r.x1(), r.y1(), r.x2(), r.y2(), bg, DraraRaConfig.radius);
					}
				}
			} finally {
				redrawing = false;
			}
		}
		// Cancels even when the silhouette is empty, as on the first render.
		return true;
	}

	/** Merges vertically adjacent/overlapping rects that share the exact same left/right edges. */
	private static List<Rect> merge(List<Rect> rects) {
		List<Rect> sorted = new ArrayList<>(rects);
		sorted.sort((a, b) -> Integer.compare(a.y1(), b.y1()));
		List<Rect> out = new ArrayList<>();
		for (Rect r : sorted) {
			if (!out.isEmpty()) {
				Rect last = out.getLast();
				// A gap of up to 1 px still joins, so y2 = 20 merges with y1 = 21. Only the last
				// output rect is checked.
				if (last.x1() == r.x1() && last.x2() == r.x2() && r.y1() <= last.y2() + 1) {
					out.set(out.size() - 1,
							new Rect(last.x1(), last.y1(), last.x2(), Math.max(last.y2(), r.y2())));
					continue;
				}
			}
			out.add(r);
		}
		return out;
	}

	private static void drawRounded(class_332 ctx, int x1, int y1, int x2, int y2, int argb, int radius) {
		// The radius is capped at half the shorter side: 12 on an 18 px row becomes 9.
		int r = Math.min(radius, Math.min((x2 - x1) / 2, (y2 - y1) / 2));
		if (r <= 0) {
			ctx.method_25294(x1, y1, x2, y2, argb);
			return;
		}
		ctx.method_25294(x1, y1 + r, x2, y2 - r, argb);
		for (int i = 0; i < r; i++) {
			double dy = r - i - 0.5;
			// The inset comes from the circle at each pixel row's centre. With r = 4, the insets
			// are 2, 1, 0, 0.
			int inset = r - (int) Math.round(Math.sqrt(r * r - dy * dy));
			ctx.method_25294(x1 + inset, y1 + i, x2 - inset, y1 + i + 1, argb);
			ctx.method_25294(x1 + inset, y2 - i - 1, x2 - inset, y2 - i, argb);
		}
	}
}
