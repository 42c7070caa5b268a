/*
 * A fixed set of two constants, one for each network the app knows.
 */
package com.mivorio.dev319867.app487361;

/**
 * The ad networks this app knows.
 */
public enum AdNetwork
{
    FACEBOOK,
    LEADBOLT
}
