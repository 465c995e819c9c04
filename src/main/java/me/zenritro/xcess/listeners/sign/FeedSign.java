/*
 * Feeds a player who right-clicks a sign whose first line is [Feed]. HealSign.signUser does the
 * click, line and xcess.sign.feed permission checks.
 */
package me.zenritro.xcess.listeners.sign;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class FeedSign implements Listener {

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		Player player = HealSign.signUser(event, "[Feed]", "xcess.sign.feed");
		if(player != null) {
			player.setFoodLevel(20);
			player.sendMessage(ChatColor.GOLD + "You have been fed.");
		}
	}
}
