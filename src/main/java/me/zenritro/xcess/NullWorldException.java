package me.zenritro.xcess;

/**
 * Checked exception for a world name that no loaded world matches.
 */
public class NullWorldException extends Exception {

	private static final long serialVersionUID = -133072942987481115L;

	/*
	 *
	 * Exception is thrown when the world with the given name could not be found
	 *
	 */

	public NullWorldException(String worldName) {
		// The name is quoted in the message so that empty or padded names can be seen.
		super("World '" + worldName + "' was NULL - Failed to load.");
	}
}
