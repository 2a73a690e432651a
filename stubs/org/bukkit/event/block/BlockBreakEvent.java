// Stand-in for the Bukkit/Spigot 1.12 server API, which Maven Central does not serve.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class BlockBreakEvent extends Event implements Cancellable {
	private final Block block;
	private final Player player;
	private int exp;
	private boolean cancel;

	public BlockBreakEvent(Block theBlock, Player player) {
		this.block = theBlock;
		this.player = player;
	}

	public Block getBlock() { return block; }

	public Player getPlayer() { return player; }

	/**
	 * Only stored here and never read, while the real server drops that much experience.
	 */
	public void setExpToDrop(int exp) { this.exp = exp; }

	public boolean isCancelled() { return cancel; }

	public void setCancelled(boolean cancel) { this.cancel = cancel; }
}
