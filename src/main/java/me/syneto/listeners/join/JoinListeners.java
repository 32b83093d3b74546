/*
 * On join, the vanilla join line is hidden. If Join.Join Messages is true, a first-time player
 * causes a broadcast of Join.First Join Message plus a private Event Messages.First Join Player
 * Message, and a returning player causes Join.Join Message plus a private Join.Player Message. On
 * quit, the vanilla quit line is hidden and Leave.Leave Message is broadcast when Leave.Leave
 * Messages is true. Every message is colour-translated with %player% replaced by the player's
 * name.
 */
package me.syneto.listeners.join;

import me.syneto.listeners.Main;
import me.syneto.listeners.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

public class JoinListeners implements Listener {

    /**
     * Static, so all instances share the plugin set by the most recent constructor call.
     */
    private static Main plugin;

    public JoinListeners (Main plugin) {
        JoinListeners.plugin = plugin;
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {

        Player p = e.getPlayer();

        plugin.getConfig().set("Join Messages", false);

        // Cleared before the flag check so the default join line stays hidden even when custom
        // messages are off.
        e.setJoinMessage(null);

        if (plugin.getConfig().getBoolean("Join.Join Messages")) {

            // hasPlayedBefore is false when the server holds no saved data for this player, which
            // marks a first join.
            if (!p.hasPlayedBefore()) {
                Bukkit.broadcastMessage(Utils.chat(plugin.getConfig().getString("Join.First Join Message").replace("%player%", p.getName())));
                e.setJoinMessage(null);
                // This private message comes from the Event Messages section, not from Join like
                // the other three.
                p.sendMessage(Utils.chat(plugin.getConfig().getString("Event Messages.First Join Player Message").replace("%player%", p.getName())));
                e.setJoinMessage(null);
            }

            else  {
                Bukkit.broadcastMessage(Utils.chat(plugin.getConfig().getString("Join.Join Message").replace("%player%", p.getName())));
                p.sendMessage(Utils.chat(plugin.getConfig().getString("Join.Player Message").replace("%player%", p.getName())));
            }
        }
    }

    @EventHandler
    public void onQuit (PlayerQuitEvent e) {

        Player p = e.getPlayer();

        // Cleared before the flag check so the default quit line stays hidden even when the leave
        // broadcast is off.
        e.setQuitMessage(null);

        plugin.getConfig().set("Leave Messages", true);

        e.setQuitMessage(null);

        if (plugin.getConfig().getBoolean("Leave.Leave Messages")) {
            e.setQuitMessage(null);
            Bukkit.broadcastMessage(Utils.chat(plugin.getConfig().getString("Leave.Leave Message").replace("%player%", p.getName())));
        }
    }
}
