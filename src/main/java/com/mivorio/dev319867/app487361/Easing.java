/*
 * Cubic ease-out: returns 0 at time 0 and targetValue at duration.
 */
package com.mivorio.dev319867.app487361;

public final class Easing
{
    public static float easeOut(float time, float targetValue, float duration)
    {
        return targetValue * (((time = (time / duration) - 1) * time * time) + 1);
    }
}
