// Stand-in for the Bukkit server API.
package org.bukkit.event.block;

import org.bukkit.block.Block;

public class BlockRedstoneEvent extends BlockEvent {
    /**
     * No setNewCurrent here, unlike Bukkit's event.
     */
    private final int oldCurrent, newCurrent;

    public BlockRedstoneEvent(Block block, int oldCurrent, int newCurrent) {
        super(block);
        this.oldCurrent = oldCurrent;
        this.newCurrent = newCurrent;
    }
    public int getOldCurrent() {
        return oldCurrent;
    }
    public int getNewCurrent() {
        return newCurrent;
    }
}
