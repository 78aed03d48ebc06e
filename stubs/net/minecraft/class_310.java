// Stand-in for the game's client: holds the open screen of a 427 x 240 window.
package net.minecraft;

public class class_310 {
	public static final int WIDTH = 427;
	public class_437 screen;

	public void method_1507(class_437 screen) {
		this.screen = screen;
		if (screen != null) {
			screen.init(this, WIDTH, 240);
		}
	}
}
