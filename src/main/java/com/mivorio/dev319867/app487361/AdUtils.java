/*
 * Reads the banner auto-hide switch from a boolean resource, so it is set in resources rather than
 * in code.
 */
package com.mivorio.dev319867.app487361;

import android.app.Activity;

final class AdUtils
{
    /**
     * Whether a banner shown UP or DOWN slides away after a while.
     */
    static boolean isAutoHideEnabled(final Activity activity)
    {
        return activity.getResources().getBoolean(R.bool.ad_auto_hide);
    }
}
