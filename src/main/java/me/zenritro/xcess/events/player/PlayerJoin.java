package me.zenritro.xcess.events.player;

import me.zenritro.xcess.CustomYML;

import org.bukkit.BanEntry;
import org.bukkit.BanList;
import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoin implements Listener {

	//Getting the NAME ban list
	BanList banList = Bukkit.getBanList(BanList.Type.NAME);
	public CustomYML CustomYML = new CustomYML(this);

	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
		event.getPlayer();

		//Checking if player is banned
		banList.isBanned("playerName");
		// Getting the ban entry for the player
		BanEntry ban = banList.getBanEntry("playerName");
		// Getting the reason for the player
		ban.getReason();
	}

}
