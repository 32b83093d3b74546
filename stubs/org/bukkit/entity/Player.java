// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	private final String name;
	public boolean playedBefore, op;

	public Player(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean hasPlayedBefore() {
		return playedBefore;
	}

	/**
	 * Ignores the permission name and grants everything to ops only.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	@Override
	public void sendMessage(String message) {
		super.sendMessage("[to " + name + "] " + message);
	}

	public Player spigot() {
		return this;
	}

	public void respawn() {
		System.out.println(name + " respawned");
	}
}
