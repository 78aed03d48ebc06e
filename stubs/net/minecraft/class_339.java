// Stand-in for the game's ClickableWidget.
package net.minecraft;

public abstract class class_339 {
	public int x;
	public int y;
	public int width;
	public int height;
	public class_2561 message;

	public void method_25355(class_2561 message) {
		this.message = message;
	}

	public void click() {
	}
}
