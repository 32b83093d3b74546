// Stand-in for the Minecraft server: it enables the plug-in and plays the console's lines.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import me.syneto.listeners.Main;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	private static Bukkit server;
	public final Map<String, Command> commands = new HashMap<>();
	private final Map<String, Player> players = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final List<Runnable> tasks = new ArrayList<>();
	private final ConsoleCommandSender console = new ConsoleCommandSender();

	public static void main(String[] args) throws Exception {
		server = new Bukkit();
		new Main().onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine())
			handle(in.nextLine());
	}

	public static void handle(String line) throws Exception {
		String[] w = line.split(" ");
		Player p = server.players.computeIfAbsent(w[1], Player::new);
		switch (w[0]) {
			case "join" -> {
				server.call(new PlayerJoinEvent(), p);
				p.playedBefore = true;
			}
			case "quit" -> server.call(new PlayerQuitEvent(), p);
			case "death" -> server.call(new PlayerDeathEvent(), p);
			case "op" -> p.op = true;
			default -> {
				Command cmd = server.commands.get(w[1]);
				cmd.executor.onCommand(w[0].equals("console") ? server.console : server.players.computeIfAbsent(w[0], Player::new), cmd, w[1], Arrays.copyOfRange(w, 2, w.length));
			}
		}
		server.tasks.forEach(Runnable::run);
		server.tasks.clear();
	}

	private void call(PlayerEvent event, Player player) throws Exception {
		event.player = player;
		for (Listener listener : listeners)
			for (Method m : listener.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
					m.invoke(listener, event);
	}

	public static Bukkit getPluginManager() {
		return server;
	}

	public static Bukkit getScheduler() {
		return server;
	}

	/**
	 * Printed once here, while Bukkit also sends it to every online player.
	 */
	public static void broadcastMessage(String message) {
		System.out.println(message);
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/**
	 * The delay is ignored here, because handle runs each queued task after the current line,
	 * while Bukkit waits the given number of ticks.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay) {
		tasks.add(task);
	}
}
