/*
 * Converts a world's tick time to a 24-hour "HH:MM" string and a daytime name. Both go through
 * getHour, which makes each 1000 ticks one hour and shifts tick 0 to 06:00.
 */
package com.Fentezo.lib24time;

import org.bukkit.World;

public class lib24time {
    public static String getTime(World world) {
        long ticks = world.getTime();
        // Minutes are the rest of the hour scaled to 60, so tick 5999 gives 999*60/1000 = 59,
        // shown as 11:59.
        return String.format("%02d:%02d", getHour(world), (ticks % 1000) * 60 / 1000);
    }
    public static String[] getDaytimes() {
        return new String[] {"Night", "Morning", "Noon", "Afternoon", "Evening"};
    }
    public static String getDaytime(World world) {
        long hour = getHour(world);
        if(hour >= 22 || hour < 6)
            return "Night";
        if(hour < 12)
            return "Morning";
        if(hour == 12)
            return "Noon";
        if(hour < 18)
            return "Afternoon";
        return "Evening";
    }
    private static long getHour(World world) {
        return (world.getTime() / 1000 + 6) % 24;
    }
}
