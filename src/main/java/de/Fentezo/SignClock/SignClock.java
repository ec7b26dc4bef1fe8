/*
 * A Bukkit plugin that keeps a map from sign blocks to clocks. A sign whose first line is
 * "[SignClock]" is registered with its second line as style, and its coordinates go to triggerRAM;
 * breaking the block removes it from both. A redstone current rising from zero next to a
 * registered sign steps that style's theme to its next frame. onEnable runs triggerTicker on every
 * server tick, and marquee text is stored per daytime key.
 */
package de.Fentezo.SignClock;

import java.util.HashMap;
import java.util.logging.Logger;

import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockRedstoneEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class SignClock extends JavaPlugin implements Listener {
    public themeLib themeLib = new themeLib(this);
    public triggerRAM triggerRAM = new triggerRAM();
    private final HashMap<String, String> marquees = new HashMap<String, String>();
    /**
     * Lookups by getSignClock and the redstone handler come from here, and a block with no clock
     * gives null.
     */
    private final HashMap<Block, SClock> clocks = new HashMap<Block, SClock>();
    
    @Override
    public void onEnable() {
        // Runs before events are registered, because the redstone handler reads the theme lists
        // that themeLib holds.
        themeLib.initialize();
        getServer().getPluginManager().registerEvents(this, this);
        // A delay of 0 and a period of 1 make the ticker run on the next scheduler tick and then
        // on every tick after it.
        getServer().getScheduler().scheduleSyncRepeatingTask(this, new triggerTicker(this), 0, 1);
    }
    public void info2log(String line) {
        Logger.getLogger("Minecraft").info("[SignClock] " + line);
    }
    public void setMarquee(String daytime, String marquee) {
        marquees.put(daytime, marquee);
    }
    /**
     * Same effect as setMarquee: put overwrites any marquee already stored for that daytime.
     */
    public void replaceMarquee(String daytime, String marquee) {
        marquees.put(daytime, marquee);
    }
    public String getMarquee(String daytime) {
        return marquees.get(daytime);
    }
    public SClock getSignClock(Block block) {
        return clocks.get(block);
    }
    @EventHandler
    public void onSignChange(SignChangeEvent event) {
        // Only an exact "[SignClock]" first line makes a clock. Writing it again on the same block
        // replaces the SClock and calls triggerRAM.addSign again.
        if(event.getLine(0).equals("[SignClock]")) {
            Block block = event.getBlock();
            clocks.put(block, new SClock(event.getLine(1)));
            triggerRAM.addSign(block.getWorld().getName(), block.getX(), block.getY(), block.getZ());
        }
    }
    @EventHandler
    public void onBlockBreak(BlockBreakEvent event) {
        Block block = event.getBlock();
        // Only blocks that were clocks are taken out of triggerRAM, so breaking any other block
        // changes nothing.
        if(clocks.remove(block) != null)
            triggerRAM.removeSign(block.getWorld().getName(), block.getX(), block.getY(), block.getZ());
    }
    @EventHandler
    public void onBlockRedstone(BlockRedstoneEvent event) {
        // Acts only on a rising edge, where the old current is 0 and the new one is above 0.
        // Falling edges and changes between two nonzero levels are ignored.
        if(event.getOldCurrent() != 0 || event.getNewCurrent() == 0)
            return;
        BlockFace[] sides = {BlockFace.NORTH, BlockFace.EAST, BlockFace.SOUTH, BlockFace.WEST, BlockFace.UP, BlockFace.DOWN};
        for(BlockFace side : sides) {
            SClock clock = getSignClock(event.getBlock().getRelative(side));
            // Skips a neighbour that is no clock, or whose style is not a known theme.
            if(clock == null || !themeLib.isTheme(clock.style))
                continue;
            int id = themeLib.getThemeID(clock.style);
            // lastFrame holds the index to show next. It is shown, then advanced and wrapped by
            // the theme's frame count, so with 2 frames it goes 0, 1, 0. Frames belong to the
            // theme, so a powered block touching two clocks of one theme steps it twice.
            int next = themeLib.lastFrame.get(id);
            themeLib.currentFrame.set(id, themeLib.frame.get(id).get(next));
            themeLib.lastFrame.set(id, (next + 1) % themeLib.frames.get(id));
        }
    }
}
