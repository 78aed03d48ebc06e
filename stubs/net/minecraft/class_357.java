// Stand-in for the game's SliderWidget: a drag sets, applies, then shows its value.
package net.minecraft;

public abstract class class_357 extends class_339 {
	protected double field_22753;

	public class_357(int x, int y, int width, int height, class_2561 message, double value) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
		this.field_22753 = value;
	}

	public void drag(double value) {
		field_22753 = Math.max(0, Math.min(1, value));
		method_25344();
		method_25346();
	}

	protected abstract void method_25346();

	protected abstract void method_25344();
}
