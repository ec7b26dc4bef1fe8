// Stand-in for the Bukkit server API.
package org.bukkit.plugin.java;

import org.bukkit.Server;

public abstract class JavaPlugin {
    private Server server;

    public Server getServer() {
        return server;
    }
    /**
     * Bukkit exposes no setServer.
     */
    public void setServer(Server server) {
        this.server = server;
    }
    public void onEnable() {
    }
}
