// Stand-in for the Bukkit server: the start. Usage: ExampleServer THEME TICKS PULSES
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Sign;
import org.bukkit.event.block.BlockRedstoneEvent;
import org.bukkit.event.block.SignChangeEvent;

import de.Fentezo.SignClock.SignClock;

public class ExampleServer {
    public static void main(String[] args) {
        Server server = new Server();
        World world = server.createWorld("world");
        world.setTime(Long.parseLong(args[1]));
        server.getPluginManager().enablePlugin(new SignClock());
        Block block = world.getBlockAt(0, 64, 0);
        block.setType(Material.SIGN_POST);
        server.getPluginManager().callEvent(new SignChangeEvent(block, new String[] {"[SignClock]", args[0], "", ""}));
        for(int c = 0; c < Integer.parseInt(args[2]); c++) {
            server.getPluginManager().callEvent(new BlockRedstoneEvent(block.getRelative(BlockFace.DOWN), 0, 15));
            server.getPluginManager().callEvent(new BlockRedstoneEvent(block.getRelative(BlockFace.DOWN), 15, 0));
        }
        server.getScheduler().tick();
        Sign sign = block.getState();
        for(int c = 0; c < 4; c++)
            System.out.println(sign.getLine(c));
    }
}
