/*
 * Mutable pairing of a list position with the callback to notify, tied to its owning IconLoader.
 */
package com.mivorio.dev319867.app487361;

final class CallbackRequest {
    public int position;
    public DrawableCallback callback;
    final IconLoader owner;

    private CallbackRequest(final IconLoader owner) {
        this.owner = owner;
    }

    CallbackRequest(final IconLoader owner, byte ignored) {
        this(owner);
    }
}
