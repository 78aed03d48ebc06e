/*
 * Runs the stub game with two player names and two tab actions, capturing standard output: the
 * first render shows only names, its row fills being taken, and the second opens with the merged
 * rows' shape.
 */
package host;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;

import org.junit.jupiter.api.Test;

class MainTest {
	@Test
	void secondTabDrawsTheRoundedShapeOfTheRows() throws Exception {
		Files.deleteIfExists(Path.of("config/drarara.properties"));
		PrintStream stdout = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream("tab tab".getBytes()));
		System.setOut(new PrintStream(out));
		Main.main(new String[] {"Alice", "Bob"});
		System.setOut(stdout);
		String[] tabs = out.toString().split("> tab\n");
		assertEquals("text 213 11 Alice\ntext 213 21 Bob\n", tabs[1]);
		assertTrue(tabs[2].startsWith("fill 163 16 263 24 7F000000\n"), tabs[2]);
	}
}
