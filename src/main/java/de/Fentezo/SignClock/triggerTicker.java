/*
 * A thread whose run makes one pass over the signs held in plugin.triggerRAM and rewrites each
 * live clock sign from its theme frame, with the world time in place of [TIM] and a scrolling
 * daytime name in place of [DTC]. The scrolling names are kept as character arrays rotated in
 * place, whose first five characters are pushed to the plugin as the marquee for that daytime.
 */
package de.Fentezo.SignClock;

import com.Fentezo.lib24time.lib24time;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;

public class triggerTicker extends Thread {
    private final SignClock plugin;
    /**
     * omarquees holds each daytime name as given and emarquees its padded copy; both share the
     * index order of lib24time.getDaytimes().
     */
    private final ArrayList<String> omarquees = new ArrayList<String>();
    private final ArrayList<char[]> emarquees = new ArrayList<char[]>();
    private int tc = 0;
    public triggerTicker(SignClock plugin) {
        this.plugin = plugin;
        // Each name gets two spaces of padding so a gap shows between repeats; e.g. "Morning"
        // becomes "Morning  " and its first window is "Morni".
        for(String dt : lib24time.getDaytimes()) {
            omarquees.add(dt);
            String original = dt;
            dt += "  ";
            emarquees.add(dt.toCharArray());
            this.plugin.setMarquee(original,dt.substring(0,5));
        }
    }
    @Override
    public void run() {
        // The sign count is read once, so signs added during the pass are not visited in it.
        int cl = 0, worlds = plugin.triggerRAM.getTriggerWorlds();
        String sWorld;
        ArrayList<Integer> sCoords;
        World world;
        Block block;
        Sign sign;
        SClock clock;
        String[] zeilen;
        while(cl < worlds) {
            // tc is a field that grows once per sign visited, and its count carries over to later
            // calls of run; every ninth visit shifts all marquees one step, e.g. "Morning  " to
            // "orning  M", window "ornin".
            tc++;
            if(tc > 8) {
                tc = 0;
                char tmp;
                int mcc = 0;
                // Rotate every marquee text by one character
                for(char[] mq : emarquees) {
                    int mc = 0;
                    tmp = mq[0];
                    for(; mc < mq.length-1; mc++)
                        mq[mc] = mq[mc+1];
                    mq[mq.length-1] = tmp;
                    plugin.replaceMarquee(omarquees.get(mcc), String.valueOf(mq).substring(0,5));
                    mcc++;
                }
            }
            sWorld = plugin.triggerRAM.getTriggerWorld().get(cl);
            sCoords = plugin.triggerRAM.getTriggerCoords().get(cl);
            world = plugin.getServer().getWorld(sWorld);
            // Signs in an unloaded world, blocks that are no longer signs, and signs without a
            // clock are skipped.
            if(world == null) {
                cl++;
                continue;
            }
            block = world.getBlockAt(sCoords.get(0),sCoords.get(1),sCoords.get(2));
            if(block.getType() != Material.SIGN_POST && block.getType() != Material.WALL_SIGN) {
                cl++;
                continue;
            }
            sign = (Sign)block.getState();
            clock = plugin.getSignClock(block);
            if(clock == null) {
                cl++;
                continue;
            }
            String libout = lib24time.getTime(block.getWorld());
            String daymarquee = plugin.getMarquee(lib24time.getDaytime(block.getWorld()));
            String frame = plugin.themeLib.getFrame(clock.style).replace("[TIM]", libout);
            if(daymarquee != null)
                frame = frame.replace("[DTC]", daymarquee);
            zeilen = frame.split("\n");
            // All four lines are blanked first so a frame with fewer lines leaves no old text
            // behind.
            sign.setLine(0,"");
            sign.setLine(1,"");
            sign.setLine(2,"");
            sign.setLine(3,"");
            for(int c = 0; c < zeilen.length && c <= 3; c++) {
                if(zeilen[c] != null) {
                    // Lines of 16 or more characters are cut to the 15 that a sign line holds.
                    if(zeilen[c].length() > 15)
                        sign.setLine(c,zeilen[c].substring(0,15));
                    else
                        sign.setLine(c,zeilen[c]);
                }
            }
            // The new lines show only after update writes the state back to the block.
            sign.update();
            cl++;
        }
    }
}
