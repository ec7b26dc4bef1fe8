package de.Fentezo.SignClock;

import static org.junit.Assert.assertEquals;

import com.Fentezo.lib24time.lib24time;

import java.util.Arrays;

import org.bukkit.Server;
import org.bukkit.World;
import org.junit.Before;
import org.junit.Test;

public class SignClockTest {
    private final Server server = new Server();
    private final World world = server.createWorld("world");
    private final SignClock plugin = new SignClock();
    
    @Before
    public void enable() {
        server.getPluginManager().enablePlugin(plugin);
    }
    @Test
    public void loadsShippedThemeWithColoursAndShortLastFrame() {
        assertEquals(Arrays.asList("Default"), plugin.themeLib.ThemeNames);
        assertEquals(2, (int)plugin.themeLib.frames.get(0));
        assertEquals("\u00A7bTime\n[TIM]\n", plugin.themeLib.frame.get(0).get(1));
    }
    @Test
    public void timeAndDaytimeFromTicks() {
        long[] ticks = {0, 5999, 6000, 7000, 12000, 15999, 16000, 18000, 23999};
        String[] times = {"06:00", "11:59", "12:00", "13:00", "18:00", "21:59", "22:00", "00:00", "05:59"};
        String[] daytimes = {"Morning", "Morning", "Noon", "Afternoon", "Evening", "Evening", "Night", "Night", "Night"};
        for(int c = 0; c < ticks.length; c++) {
            world.setTime(ticks[c]);
            assertEquals(times[c], lib24time.getTime(world));
            assertEquals(daytimes[c], lib24time.getDaytime(world));
        }
    }
}
