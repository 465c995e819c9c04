/*
 * Stores a Bukkit location as a world name plus coordinates and view angles so it can be
 * Java-serialized, and rebuilds a Location by looking that world up by name.
 */
package me.zenritro.xcess.events.player;

import java.io.Serializable;

import me.zenritro.xcess.NullWorldException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;

public class PlayerLocation implements Serializable {

	public PlayerLocation(Location bukkitLocation) {
		// The location must have a world; a null world throws here.
		this.worldName = bukkitLocation.getWorld().getName();
		this.x = bukkitLocation.getX();
		this.y = bukkitLocation.getY();
		this.z = bukkitLocation.getZ();
		this.yaw = bukkitLocation.getYaw();
		this.pitch = bukkitLocation.getPitch();
	}

	private static final long serialVersionUID = -6358678781007361236L;

	private String worldName;

	private double x, y, z;

	private float yaw, pitch;

	/**
	 *
	 * @return Returns the bukkit location version of the location
	 *
	 */

	public Location getBukkitLocation() {
		World w = Bukkit.getServer().getWorld(getWorldName());
		if (w == null) {
			try {
				// Thrown and caught at once just to print the trace; the Location below is still
				// built, with a null world.
				throw new NullWorldException(getWorldName());
			} catch (NullWorldException e) {
				e.printStackTrace();
			}
		}
		return new Location(w, getX(), getY(), getZ(), getYaw(), getPitch());
	}

	private float getYaw() {
		return yaw;
	}

	private float getPitch() {
		return pitch;
	}

	private double getZ() {
		return z;
	}

	private double getY() {
		return y;
	}

	private double getX() {
		return x;
	}

	private String getWorldName() {
		return worldName;
	}
}
