/*
 * Heals a player who right-clicks a [Heal] sign while holding xcess.sign.heal. FeedSign shares
 * signUser, so both listeners see each interaction and each reacts only to its own first line.
 */
package me.zenritro.xcess.listeners.sign;

import me.zenritro.xcess.Core;

import org.bukkit.ChatColor;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class HealSign implements Listener {

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		Player player = signUser(event, "[Heal]", "xcess.sign.heal");
		if(player != null) {
			player.setHealth(20);
			player.sendMessage(ChatColor.GOLD + "You have been healed.");
		}
	}

	// The player who right-clicked a sign with this first line, if the player holds the permission
	static Player signUser(PlayerInteractEvent event, String firstLine, String permission) {
		// The action is tested first, so the clicked block is read only on block clicks. The line
		// match is exact, so [heal] fails.
		if(event.getAction() != Action.RIGHT_CLICK_BLOCK || !(event.getClickedBlock().getState() instanceof Sign)
				|| !((Sign) event.getClickedBlock().getState()).getLine(0).equals(firstLine)) {
			return null;
		}
		return Core.permittedPlayer(event.getPlayer(), permission);
	}
}
