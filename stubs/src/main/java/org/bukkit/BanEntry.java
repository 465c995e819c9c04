// Stand-in for Bukkit's BanEntry.
package org.bukkit;

public record BanEntry(String reason) {

	public String getReason() { return reason; }
}
