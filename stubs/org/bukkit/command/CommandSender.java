// Stand-in for Bukkit's CommandSender: messages to it are printed.
package org.bukkit.command;

public class CommandSender {

	public void sendMessage(String message) {
		System.out.println(message);
	}
}
