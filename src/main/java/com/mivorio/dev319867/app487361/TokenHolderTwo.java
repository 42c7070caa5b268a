package com.mivorio.dev319867.app487361;

/**
 * This class provides a handle on a single PrivateTokenTwo object.
 */
final class TokenHolderTwo {
	/** The object handle. */
	public static final PrivateTokenTwo instance = new PrivateTokenTwo((byte) 0);
}
