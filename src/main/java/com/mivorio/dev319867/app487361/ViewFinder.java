/*
 * Checking for 0 first lets a caller pass an unset id and get null without any lookup.
 */
package com.mivorio.dev319867.app487361;

import android.view.View;

/**
 * Finds a child view by id; id 0 stands for no view.
 */
final class ViewFinder
{
    static View find(final View parent, final int id)
    {
        return id == 0 ? null : parent.findViewById(id);
    }
}
