/*
 * Holds a list row's title, subtitle and thumbnail views; it is stored as the row's tag.
 */
package com.mivorio.dev319867.app487361;

import android.widget.ImageView;
import android.widget.TextView;

final class ViewHolder
{
    TextView titleView = null;
    TextView subtitleView = null;
    ImageView thumbnailView = null;
    int position = 0;
}
