// Stand-in for the game's start: runs the mod with its mixins and plays the actions on standard input.
package host;

import java.util.List;
import java.util.Scanner;

import com.drarara.DraraRaClient;
import com.drarara.DraraRaModMenu;

import net.minecraft.*;

public class Main {
	public static void main(String[] args) throws Exception {
		if (!(Main.class.getClassLoader() instanceof MixinHost.Loader)) {
			MixinHost.boot().loadClass("host.Main").getMethod("main", String[].class).invoke(null, (Object) args);
			return;
		}
		new DraraRaClient().onInitializeClient();
		class_310 client = new class_310();
		Scanner in = new Scanner(System.in);
		while (in.hasNext()) {
			String action = in.next();
			class_332 context = new class_332();
			switch (action) {
				case "tab" -> new class_355().method_1919(context, class_310.WIDTH, List.of(args));
				case "menu" -> client.method_1507(new DraraRaModMenu().getModConfigScreenFactory().create(client.screen));
				case "click" -> client.screen.widgets.get(in.nextInt()).click();
				case "slide" -> ((class_357) client.screen.widgets.get(in.nextInt())).drag(Double.parseDouble(in.next()));
			}
			if (client.screen != null) {
				client.screen.method_25394(context, 0, 0, 0);
			}
			System.out.println("> " + action);
			context.lines.forEach(System.out::println);
		}
	}
}
