/*
 * handle accepts an activity and leaves it untouched.
 */
package com.mivorio.dev319867.app487361;

import android.app.Activity;

/**
 * A network slot of the fallback chain that has nothing to tear down.
 */
final class LifecycleHandlerC
{
    void handle(Activity activity)
    {
    }
}
