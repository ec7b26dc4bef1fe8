// Stand-in for the Bukkit server API.
package org.bukkit.scheduler;

import java.util.ArrayList;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
    private final ArrayList<Runnable> tasks = new ArrayList<Runnable>();
    private final ArrayList<long[]> dueAndPeriod = new ArrayList<long[]>();
    private long currentTick = 0;

    /**
     * Plugin argument ignored; tasks run only on manual tick() calls.
     */
    public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
        tasks.add(task);
        dueAndPeriod.add(new long[] {currentTick + delay, period});
        return tasks.size();
    }
    public void tick() {
        for(int c = 0; c < tasks.size(); c++) {
            long[] due = dueAndPeriod.get(c);
            if(due[0] <= currentTick) {
                tasks.get(c).run();
                due[0] += due[1];
            }
        }
        currentTick++;
    }
}
