package de.Fentezo.SignClock;

import java.util.HashMap;
import java.util.logging.Logger;

import org.bukkit.block.Block;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class SignClock extends JavaPlugin implements Listener {
    public themeLib themeLib = new themeLib(this);
    public triggerRAM triggerRAM = new triggerRAM();
    private final HashMap<String, String> marquees = new HashMap<String, String>();
    private final HashMap<Block, SClock> clocks = new HashMap<Block, SClock>();
    
    @Override
    public void onEnable() {
        themeLib.initialize();
        getServer().getPluginManager().registerEvents(this, this);
        getServer().getScheduler().scheduleSyncRepeatingTask(this, new triggerTicker(this), 0, 1);
    }
    public void info2log(String line) {
        Logger.getLogger("Minecraft").info("[SignClock] " + line);
    }
    public void setMarquee(String daytime, String marquee) {
        marquees.put(daytime, marquee);
    }
    public void replaceMarquee(String daytime, String marquee) {
        marquees.put(daytime, marquee);
    }
    public String getMarquee(String daytime) {
        return marquees.get(daytime);
    }
    public SClock getSignClock(Block block) {
        return clocks.get(block);
    }
}
