// Stand-in for the Bukkit server API.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.bukkit.Server;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    private final Server server;
    private final ArrayList<Listener> listeners = new ArrayList<Listener>();

    public PluginManager(Server server) {
        this.server = server;
    }
    public void enablePlugin(JavaPlugin plugin) {
        plugin.setServer(server);
        plugin.onEnable();
    }
    /**
     * The plugin argument is ignored.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        listeners.add(listener);
    }
    public void callEvent(Object event) {
        for(Listener listener : listeners) {
            for(Method method : listener.getClass().getMethods()) {
                // Ignores priority and ignoreCancelled.
                if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch(ReflectiveOperationException e) {
                        // Handler exceptions propagate; Bukkit instead logs them and continues.
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
