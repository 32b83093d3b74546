/*
 * On each player death, the vanilla death message is cleared and a respawn is scheduled one tick
 * later. If Death.Death Messages is true, Death.Death Message is broadcast with %player% replaced
 * by the dead player's name.
 */
package me.syneto.listeners.join;

import me.syneto.listeners.Main;
import me.syneto.listeners.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;

public class DeathListeners implements Listener {

    /**
     * Static, so all instances share the plugin set by the most recent constructor call.
     */
    private static Main plugin;

    public DeathListeners (Main plugin) {
        DeathListeners.plugin = plugin;
        Bukkit.getPluginManager().registerEvents(this, plugin);
    }

    @EventHandler
    public void onDeath (PlayerDeathEvent e) {

        Player p = e.getEntity();

        // Respawn the player automatically one tick after death
        Bukkit.getScheduler().scheduleSyncDelayedTask(plugin, new Runnable() {
            @Override
            public void run() {
                p.spigot().respawn();
            }
        },1L);

        // Null hides the built-in death line whether or not the configured one is broadcast.
        e.setDeathMessage(null);

        plugin.getConfig().set("Death Messages", true);

        e.setDeathMessage(null);

        // The flag is read on each death, so toggling it and reloading takes effect without a
        // restart.
        if (plugin.getConfig().getBoolean("Death.Death Messages")) {
        	e.setDeathMessage(null);
            Bukkit.broadcastMessage(Utils.chat(plugin.getConfig().getString("Death.Death Message").replace("%player%", p.getName())));
        }
    }
}
