/*
 * Checked exception for a failed ad request, carrying the network that raised it and a numeric
 * error code.
 */
package com.mivorio.dev319867.app487361;

public final class AdException extends Exception {

	private int errorCode = 0;
    final AdNetwork network;

    public AdException(AdNetwork network, String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
        this.network = network;
    }

    public final int getErrorCode() {
        return errorCode;
    }
}
