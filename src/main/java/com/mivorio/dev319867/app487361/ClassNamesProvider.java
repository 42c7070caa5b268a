/*
 * Declares a callback that returns an array of class-name strings for a given Context.
 */
package com.mivorio.dev319867.app487361;

import android.content.Context;

public interface ClassNamesProvider
{
    public String[] getClassNamesArray(final Context context);
}
