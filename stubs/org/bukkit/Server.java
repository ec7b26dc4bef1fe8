// Stand-in for the Bukkit server API.
package org.bukkit;

import java.util.HashMap;

import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
    private final HashMap<String, World> worlds = new HashMap<String, World>();
    private final PluginManager pluginManager = new PluginManager(this);
    private final BukkitScheduler scheduler = new BukkitScheduler();

    /**
     * Bukkit builds worlds from a WorldCreator; here a name alone makes one.
     */
    public World createWorld(String name) {
        World world = new World(name);
        worlds.put(name, world);
        return world;
    }
    public World getWorld(String name) {
        return worlds.get(name);
    }
    public PluginManager getPluginManager() {
        return pluginManager;
    }
    public BukkitScheduler getScheduler() {
        return scheduler;
    }
}
