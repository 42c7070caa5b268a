package com.mivorio.dev319867.app487361;

/**
 * Stateless marker object; created only through the package-private constructor.
 */
public final class PrivateToken {
	/**
	 * Private, so outside code can only build this through the byte-tagged constructor.
	 */
	private PrivateToken() { }

	PrivateToken(byte ignored) {
		this();
	}
}
