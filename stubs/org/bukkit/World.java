// Stand-in for the Bukkit server API.
package org.bukkit;

import java.util.HashMap;

import org.bukkit.block.Block;

public class World {
    private final String name;
    private final HashMap<String, Block> blocks = new HashMap<String, Block>();
    private long time;

    public World(String name) {
        this.name = name;
    }
    public String getName() {
        return name;
    }
    public Block getBlockAt(int x, int y, int z) {
        String place = x + "," + y + "," + z;
        if(!blocks.containsKey(place))
            blocks.put(place, new Block(this, x, y, z));
        return blocks.get(place);
    }
    public long getTime() {
        return time;
    }
    /**
     * Stored as given; Bukkit keeps the time within a day, 0 to 23999.
     */
    public void setTime(long time) {
        this.time = time;
    }
}
