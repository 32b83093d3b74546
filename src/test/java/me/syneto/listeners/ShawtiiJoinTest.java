/*
 * Drives the ShawtiiJoin plug-in through the org.bukkit server classes and checks everything it
 * prints. Before each test, standard output goes to a buffer and standard input is emptied, so
 * Bukkit.main builds a fresh server, enables the plug-in and returns. Player state therefore never
 * carries between tests. The run method clears the buffer, feeds scripted lines to Bukkit.handle
 * and returns only what those lines printed.
 */
package me.syneto.listeners;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Bukkit;
import org.junit.*;

public class ShawtiiJoinTest {

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	@Before
	public void enable() throws Exception {
		System.setOut(new PrintStream(out, true, UTF_8));
		// Empty input ends main's read loop at once, so setup never blocks.
		System.setIn(new ByteArrayInputStream(new byte[0]));
		Bukkit.main(null);
	}

	private String run(String... lines) throws Exception {
		out.reset();
		for (String line : lines)
			Bukkit.handle(line);
		return out.toString(UTF_8);
	}

	@Test
	public void enables() {
		assertEquals("§c[ShawtiiJoin] Loading V1.2\n§c[ShawtiiJoin] Plugin Has Successfully Loaded In!\n", out.toString(UTF_8));
	}

	@Test
	public void joinsAndQuits() throws Exception {
		assertEquals("§eSteve is new!\n[to Steve] §aWelcome, Steve!\n", run("join Steve"));
		// The earlier join in this test marked Steve as played before, so this join greets him as
		// returning.
		assertEquals("§eSteve joined.\n[to Steve] §aWelcome back, Steve!\n§eSteve left.\n", run("join Steve", "quit Steve"));
	}

	@Test
	public void deathRespawns() throws Exception {
		assertEquals("§cSteve died.\nSteve respawned\n", run("death Steve"));
	}

	@Test
	public void reloads() throws Exception {
		assertEquals("§cPlayers only.\n[to Steve] §cNo permission.\n", run("console sjreload", "Steve sjreload"));
		Path config = Path.of("plugins/ShawtiiJoin/config.yml");
		String original = Files.readString(config);
		Files.writeString(config, original.replace("true", "false"));
		try {
			assertEquals("[to Steve] §aReloaded.\n", run("op Steve", "Steve sjreload"));
			assertEquals("Steve respawned\n", run("join Steve", "quit Steve", "death Steve"));
		} finally {
			// Restores the file so later tests read the unchanged config.
			Files.writeString(config, original);
		}
	}
}
