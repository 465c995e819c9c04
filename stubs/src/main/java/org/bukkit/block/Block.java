// Stand-in for Bukkit's Block; here a block is its own state.
package org.bukkit.block;

public class Block {

	/**
	 * Returns itself; Bukkit returns a snapshot.
	 */
	public Block getState() { return this; }
}
