package com.mivorio.dev319867.app487361;

/**
 * This class provides a handle on a single PrivateToken object.
 */
final class TokenHolder {
	/** The object handle. */
	public static final PrivateToken instance = new PrivateToken((byte) 0);
}
