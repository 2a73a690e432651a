// Stand-in for the Bukkit/Spigot 1.12 server API, which Maven Central does not serve.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class BlockPlaceEvent extends Event {
	private final Block block;
	private final Player player;

	public BlockPlaceEvent(Block placedBlock, Player thePlayer) {
		this.block = placedBlock;
		this.player = thePlayer;
	}

	public Block getBlock() { return block; }

	public Player getPlayer() { return player; }
}
