package me.zenritro.xcess.events.player;

import me.zenritro.xcess.CustomYML;

import org.bukkit.BanEntry;
import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {

	//Getting the NAME ban list
	BanList banList = Bukkit.getBanList(BanList.Type.NAME);
	public CustomYML CustomYML = new CustomYML(this);

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		Player player = event.getPlayer();

		//Checking if player is banned
		if(banList.isBanned(player.getName())) {
			// Getting the ban entry for the player
			BanEntry ban = banList.getBanEntry(player.getName());
			// Kicking the player with the ban's reason
			player.kickPlayer(ban.getReason());
		}
	}

}
