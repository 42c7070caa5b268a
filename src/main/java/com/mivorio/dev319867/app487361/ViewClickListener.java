/*
 * Declares a single callback that receives the clicked View.
 */
package com.mivorio.dev319867.app487361;

import android.view.View;

public interface ViewClickListener
{
    void onClick(View view);
}
