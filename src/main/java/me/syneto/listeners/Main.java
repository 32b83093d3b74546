/*
 * Plugin entry point: on enable it writes the default config if none exists, then creates the
 * reload command and the join, quit and death listeners, each of which hooks itself into the
 * server and keeps the plugin for config lookups.
 */
package me.syneto.listeners;

import me.syneto.listeners.join.DeathListeners;
import me.syneto.listeners.join.JoinListeners;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {

        // Done first so every message key the listeners and command read exists on a fresh
        // install.
        saveDefaultConfig();

        new JoinListeners(this);
        new ReloadCommand(this);
        new DeathListeners(this);

        ConsoleCommandSender console = getServer().getConsoleSender();
        console.sendMessage(ChatColor.RED + "[ShawtiiJoin] Loading V1.2");
        console.sendMessage(ChatColor.RED + "[ShawtiiJoin] Plugin Has Successfully Loaded In!");
    }
}
