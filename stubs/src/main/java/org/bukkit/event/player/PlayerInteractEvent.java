// Stand-in for Bukkit's PlayerInteractEvent.
package org.bukkit.event.player;

import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;

/**
 * No cancellation, unlike Bukkit's event.
 */
public record PlayerInteractEvent(Player player, Action action, Block clickedBlock) {

	public Player getPlayer() { return player; }

	public Action getAction() { return action; }

	public Block getClickedBlock() { return clickedBlock; }
}
