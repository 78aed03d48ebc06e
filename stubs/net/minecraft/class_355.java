// Stand-in for the game's PlayerListHud: a row per player on the game's translucent black.
package net.minecraft;

import java.util.List;

public class class_355 {
	public void method_1919(class_332 context, int windowWidth, List<String> names) {
		int x = (windowWidth - 100) / 2;
		for (int i = 0; i < names.size(); i++) {
			int y = 10 + 10 * i;
			context.method_25294(x, y, x + 100, y + 10, 0x80000000);
			context.method_27534(null, class_2561.method_43470(names.get(i)), x + 50, y + 1, 0xFFFFFFFF);
		}
	}
}
