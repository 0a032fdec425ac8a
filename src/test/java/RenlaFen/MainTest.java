/*
 * Runs the plugin end to end through stubs.Console and checks the lines that the stub player and
 * inventory classes print. Each test passes scripted console lines to run, which captures standard
 * output and loads the compiled plugin from target/classes. The plugin folder sits inside a fresh
 * temporary directory, so no config.yml exists unless a test writes one first. The enable test
 * reads Main.hats after run returns.
 */
package RenlaFen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import stubs.Console;

public class MainTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Output is restored in finally, so a run that throws cannot leave later tests printing into
	 * this buffer. The target/classes path is relative, so tests must run from the project root
	 * after the main code is compiled.
	 */
	private String run(String... lines) throws Exception {
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		PrintStream out = System.out;
		System.setOut(new PrintStream(b, true, "UTF-8"));
		try {
			Console.run(new File("target/classes"), tmp.getRoot(), new BufferedReader(new StringReader(String.join("\n", lines))));
		} finally {
			System.setOut(out);
		}
		return b.toString("UTF-8");
	}

	@Test
	public void enable() throws Exception {
		run();
		assertEquals(new String(Files.readAllBytes(Paths.get("src/main/resources/config.yml"))),
				new String(Files.readAllBytes(new File(tmp.getRoot(), "plugins/Hats/config.yml").toPath())));
		String slots = "";
		// Builds the list of occupied slot indices, each followed by a space, which is why the
		// expected string ends with a space.
		for (int i = 0; i < 45; i++) {
			slots += Main.hats.getItem(i) == null ? "" : i + " ";
		}
		assertEquals("§6Hats", Main.hats.getName());
		assertEquals("1 2 3 4 5 6 7 10 11 12 13 14 15 16 19 20 21 22 23 24 25 28 40 ", slots);
		assertEquals("§cRemove Hat", Main.hats.getItem(40).getItemMeta().getDisplayName());
	}

	@Test
	public void join() throws Exception {
		String out = run("join a");
		assertTrue(out.contains("[a] helmet: none\n"));
		assertTrue(out.contains("[a] slot 0: NETHER_STAR \"§6Hats\"\n"));
	}

	@Test
	public void openWithItem() throws Exception {
		String out = run("join a hats.open", "right a air");
		// Here the sound comes before the menu opens; the command test below expects the reverse
		// order, with the sound last.
		assertTrue(out.contains("[a] sound: NOTE_PIANO\n[a] opens \"§6Hats\" (45 slots): 1=GLASS"));
	}

	@Test
	public void command() throws Exception {
		String out = run("join a hats.open", "cmd a hats");
		assertTrue(out.contains("[a] opens \"§6Hats\" (45 slots): 1=GLASS \"§aGlass\" 2=STAINED_GLASS"));
		assertTrue(out.endsWith("[a] sound: NOTE_PIANO\n"));
	}

	@Test
	public void pickHat() throws Exception {
		String out = run("join a hats.open", "cmd a hats", "click a 28");
		assertTrue(out.endsWith("[a] helmet: BEACON \"§aBeacon\"\n[a] closes \"§6Hats\"\n[a] sound: ITEM_PICKUP\n[a] click cancelled\n"));
	}

	@Test
	public void removeHat() throws Exception {
		String out = run("join a hats.open", "cmd a hats", "click a 40");
		assertTrue(out.endsWith("[a] helmet: none\n[a] closes \"§6Hats\"\n[a] sound: FIREWORK_LAUNCH\n[a] click cancelled\n"));
	}

	@Test
	public void withoutPermission() throws Exception {
		String out = run("join a", "right a air", "cmd a hats");
		assertTrue(out.endsWith("[a] chat: §8| §6Hats §8| §cYou Don't Have Permissions\n[a] chat: §cYou do not have permission!\n"));
	}

	@Test
	public void itemJoinOff() throws Exception {
		File folder = new File(tmp.getRoot(), "plugins/Hats");
		folder.mkdirs();
		// Only ItemJoin is written here; the stub config fills every other key from the bundled
		// defaults.
		Files.write(new File(folder, "config.yml").toPath(), "ItemJoin: false\n".getBytes());
		String out = run("join a hats.open", "right a block");
		assertEquals("[a] helmet: none\n", out.substring(out.indexOf("[a]")));
	}

	@Test
	public void clicksThatChangeNothing() throws Exception {
		// The first click 0 hits the player's own slot 0 because no menu is open yet. After the
		// command, click 0 hits the empty menu slot 0, and own targets slot 5 of the player's
		// inventory. None of these clicks is cancelled.
		String out = run("join a hats.open", "give a 5 tnt", "click a 0", "cmd a hats", "click a 0", "click a 5 own");
		assertTrue(out.contains("[a] slot 0: NETHER_STAR \"§6Hats\"\n[a] slot 5: TNT \"null\"\n[a] click not cancelled\n"));
		assertTrue(out.endsWith("[a] sound: NOTE_PIANO\n[a] click not cancelled\n[a] click not cancelled\n"));
	}

	@Test
	public void glassPane() throws Exception {
		String out = run("join a hats.open", "cmd a hats", "click a 2");
		// Unlike pickHat, no closes line is expected, so the menu stays open after a glass pane is
		// chosen.
		assertTrue(out.endsWith("[a] helmet: STAINED_GLASS \"§aGlass_pane\"\n[a] sound: GLASS\n[a] click cancelled\n"));
	}
}
