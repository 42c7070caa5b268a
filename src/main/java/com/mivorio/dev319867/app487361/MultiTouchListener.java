/*
 * Declares the callback MultiTouchDetector calls on each move; returning true rebases the start
 * event.
 */
package com.mivorio.dev319867.app487361;

public interface MultiTouchListener
{
    public boolean onScale(MultiTouchDetector detector);
}
