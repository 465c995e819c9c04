// Stand-in for Bukkit's PlayerJoinEvent.
package org.bukkit.event.player;

import org.bukkit.entity.*;

public record PlayerJoinEvent(Player player) {

	public Player getPlayer() { return player; }
}
