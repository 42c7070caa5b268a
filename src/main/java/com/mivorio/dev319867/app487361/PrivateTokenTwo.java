package com.mivorio.dev319867.app487361;

/**
 * Stateless marker object; created only through the package-private constructor.
 */
public final class PrivateTokenTwo {
	private PrivateTokenTwo() { }

	PrivateTokenTwo(byte ignored) {
		this();
	}
}
