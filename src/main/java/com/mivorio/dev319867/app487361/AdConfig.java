/*
 * Each screen picks a value and passes it through setupContentLayout to the banner chain.
 */
package com.mivorio.dev319867.app487361;

/**
 * How a banner sits in its layout: in place, or sliding away up or down once shown.
 */
public enum AdConfig
{
    NONE,
    UP,
    DOWN
}
