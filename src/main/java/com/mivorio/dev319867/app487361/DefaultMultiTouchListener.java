/*
 * Accepts every scale event by returning true, so the detector rebases its start event on each
 * move.
 */
package com.mivorio.dev319867.app487361;

public class DefaultMultiTouchListener implements MultiTouchListener
{
    @Override
    public boolean onScale(MultiTouchDetector mtd)
    {
        return true;
    }
}
