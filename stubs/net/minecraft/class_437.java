// Stand-in for the game's Screen: its widgets, drawn as their messages.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
	protected final class_2561 field_22785;
	protected class_310 field_22787;
	protected int field_22789;
	protected int field_22790;
	protected class_327 field_22793;
	public final List<class_339> widgets = new ArrayList<>();

	protected class_437(class_2561 title) {
		this.field_22785 = title;
	}

	/**
	 * Unlike the game's Screen, init here never sets the text renderer, so render always passes
	 * null for it.
	 */
	public void init(class_310 client, int width, int height) {
		field_22787 = client;
		field_22789 = width;
		field_22790 = height;
		widgets.clear();
		method_25426();
	}

	protected void method_25426() {
	}

	public void method_25419() {
		field_22787.method_1507(null);
	}

	protected void method_37063(class_339 widget) {
		widgets.add(widget);
	}

	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
		for (class_339 w : widgets) {
			context.method_27534(field_22793, w.message, w.x + w.width / 2, w.y + (w.height - 8) / 2, 0xFFFFFFFF);
		}
	}
}
