/*
 * Handles the sjreload command: console senders get the Only Player message, players with the op
 * permission reload the config from disk and get Reloaded, and any other player gets No
 * Permission.
 */
package me.syneto.listeners;

import me.syneto.listeners.utils.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ReloadCommand implements CommandExecutor {

    private Main plugin;

    public ReloadCommand (Main plugin) {
        this.plugin = plugin;
        // The command must be declared in plugin.yml, otherwise getCommand returns null and this
        // line throws during enable.
        plugin.getCommand("sjreload").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        if (!(sender instanceof Player)) {
            sender.sendMessage(Utils.chat(plugin.getConfig().getString("Only Player")));
            return true;
        }

        Player p = (Player) sender;

        if (p.hasPermission("op")) {
            // The listeners call getConfig on every event, so reloaded values apply at once.
            plugin.reloadConfig();

            p.sendMessage(Utils.chat(plugin.getConfig().getString("Reloaded")));
            return true;
        }

        p.sendMessage(Utils.chat(plugin.getConfig().getString("No Permission")));
        
        // Returning false makes Bukkit also send the command's usage text after the denial
        // message.
        return false;
    }
}
