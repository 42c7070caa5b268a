/*
 * Holds two package-visible static int counters, both starting at zero.
 */
package com.mivorio.dev319867.app487361;

public final class Counters
{
    static int primaryCount = 0;
    static int secondaryCount = 0;
}
