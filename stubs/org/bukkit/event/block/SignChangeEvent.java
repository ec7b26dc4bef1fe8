// Stand-in for the Bukkit server API.
package org.bukkit.event.block;

import org.bukkit.block.Block;

public class SignChangeEvent extends BlockEvent {
    private final String[] lines;

    /**
     * No Player argument, unlike Bukkit.
     */
    public SignChangeEvent(Block block, String[] lines) {
        super(block);
        this.lines = lines;
    }
    public String getLine(int index) {
        return lines[index];
    }
}
