/*
 * Drives the plugin through the stub server by firing sign, redstone and break events and then
 * running one scheduler tick. Each test reads back the four sign lines joined by "|". @Before
 * enables the plugin and sets the time to noon. Because JUnit 4 makes a new instance for each
 * test, every test gets its own server, world and plugin.
 */
package de.Fentezo.SignClock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.Fentezo.lib24time.lib24time;

import java.util.Arrays;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Sign;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockRedstoneEvent;
import org.bukkit.event.block.SignChangeEvent;
import org.junit.Before;
import org.junit.Test;

public class SignClockTest {
    private final Server server = new Server();
    private final World world = server.createWorld("world");
    private final SignClock plugin = new SignClock();
    /**
     * The four lines of the Default theme's first frame at tick 6000, which is 12:00 with daytime
     * Noon.
     */
    private static final String FIRST = "\u00A76-- Clock --|12:00|Noon |\u00A76-----------";
    
    @Before
    public void enable() {
        server.getPluginManager().enablePlugin(plugin);
        // (6000/1000 + 6) % 24 = 12, so the clock reads 12:00 and the daytime is Noon.
        world.setTime(6000);
    }
    /**
     * Places a sign post at (x, 64, 0) and fires a SignChangeEvent with the given first two lines.
     */
    private Block write(int x, String first, String second) {
        Block block = world.getBlockAt(x, 64, 0);
        block.setType(Material.SIGN_POST);
        server.getPluginManager().callEvent(new SignChangeEvent(block, new String[] {first, second, "", ""}));
        return block;
    }
    /**
     * Fires the event on the block beside the sign, so the handler finds the sign as that block's
     * neighbour.
     */
    private void current(Block sign, BlockFace side, int oldCurrent, int newCurrent) {
        server.getPluginManager().callEvent(new BlockRedstoneEvent(sign.getRelative(side), oldCurrent, newCurrent));
    }
    /**
     * Runs one scheduler tick so the ticker can draw, then reads the stored lines through a fresh
     * Sign state.
     */
    private String tick(Block block) {
        server.getScheduler().tick();
        Sign sign = block.getState();
        return sign.getLine(0) + "|" + sign.getLine(1) + "|" + sign.getLine(2) + "|" + sign.getLine(3);
    }
    @Test
    public void loadsShippedThemeWithColoursAndShortLastFrame() {
        // Default is the only theme and has 2 frames. Its second frame holds only two lines, each
        // ending in a newline.
        assertEquals(Arrays.asList("Default"), plugin.themeLib.ThemeNames);
        assertEquals(2, (int)plugin.themeLib.frames.get(0));
        assertEquals("\u00A7bTime\n[TIM]\n", plugin.themeLib.frame.get(0).get(1));
    }
    @Test
    public void timeAndDaytimeFromTicks() {
        // Worked cases: 18000 gives (18+6)%24 = 0, which is 00:00 and Night; 16000 gives 22:00,
        // the first Night hour; 6000 alone gives Noon.
        long[] ticks = {0, 5999, 6000, 7000, 12000, 15999, 16000, 18000, 23999};
        String[] times = {"06:00", "11:59", "12:00", "13:00", "18:00", "21:59", "22:00", "00:00", "05:59"};
        String[] daytimes = {"Morning", "Morning", "Noon", "Afternoon", "Evening", "Evening", "Night", "Night", "Night"};
        for(int c = 0; c < ticks.length; c++) {
            world.setTime(ticks[c]);
            assertEquals(times[c], lib24time.getTime(world));
            assertEquals(daytimes[c], lib24time.getDaytime(world));
        }
    }
    @Test
    public void writtenClockSignIsDrawn() {
        Block clock = write(0, "[SignClock]", "Default");
        Block other = write(1, "Hello", "Default");
        assertEquals("Default", plugin.getSignClock(clock).style);
        assertNull(plugin.getSignClock(other));
        assertEquals(1, plugin.triggerRAM.getTriggerSigns());
        // Before any rising current, the clock shows the prompt lines and no frame.
        assertEquals("|Please attach|Redstone!|", tick(clock));
        current(clock, BlockFace.UP, 0, 15);
        assertEquals(FIRST, tick(clock));
    }
    @Test
    public void signInUnloadedWorldIsSkipped() {
        // A trigger is added in a world that was never created, and the other sign must still be
        // drawn.
        plugin.triggerRAM.addSign("unloaded", 0, 64, 0);
        assertEquals("|Please attach|Redstone!|", tick(write(0, "[SignClock]", "Default")));
    }
    @Test
    public void risingCurrentOnEachSideShowsNextFrame() {
        Block clock = write(0, "[SignClock]", "Default");
        // Each rising edge steps the theme once, so even ordinals (NORTH first) show the first
        // frame and odd ones the second.
        for(BlockFace side : BlockFace.values()) {
            current(clock, side, 0, 15);
            String shown = tick(clock);
            current(clock, side, 15, 0);
            // Neither event starts at 0, so no step happens and the next tick must show the same
            // frame.
            current(clock, side, 5, 15);
            assertEquals(shown, tick(clock));
            assertEquals(side.ordinal() % 2 == 0 ? "\u00A76-- Clock --" : "\u00A7bTime", shown.split("\\|")[0]);
        }
    }
    @Test
    public void unknownThemeShowsErrorFrameCutTo15() {
        // Tick 18000 is 00:00. The style "Nope" is no theme, so error lines are drawn in place of
        // a frame.
        world.setTime(18000);
        assertEquals("\u00A7cThemeNotFound|\u00A7cNope||\u00A7700:00", tick(write(0, "[SignClock]", "Nope")));
    }
    @Test
    public void brokenClockIsNoLongerDrawn() {
        Block broken = write(0, "[SignClock]", "Default");
        Block kept = write(1, "[SignClock]", "Default");
        server.getPluginManager().callEvent(new BlockBreakEvent(broken));
        assertNull(plugin.getSignClock(broken));
        current(kept, BlockFace.UP, 0, 15);
        assertEquals(FIRST, tick(kept));
        // The broken sign left triggerRAM before any tick, so it was never drawn and its four
        // lines stay empty.
        assertEquals("|||", tick(broken));
        // Only the kept clock at (1, 64, 0) is still listed as a trigger.
        assertEquals(Arrays.asList(1, 64, 0), plugin.triggerRAM.getTriggerCoords().get(0));
        assertEquals(1, plugin.triggerRAM.getTriggerSigns());
    }
    @Test
    public void marqueeRotatesAfterNineSignsDrawn() {
        Block clock = write(0, "[SignClock]", "Default");
        current(clock, BlockFace.UP, 0, 15);
        for(int c = 0; c < 8; c++)
            assertEquals(FIRST, tick(clock));
        // The third line reads "Noon " for eight ticks, and on the ninth it changes to "oon  ".
        assertEquals("\u00A76-- Clock --|12:00|oon  |\u00A76-----------", tick(clock));
    }
}
