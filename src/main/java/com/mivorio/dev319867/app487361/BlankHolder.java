/*
 * Declares an empty final class with no members or behaviour.
 */
package com.mivorio.dev319867.app487361;

public final class BlankHolder
{
}
