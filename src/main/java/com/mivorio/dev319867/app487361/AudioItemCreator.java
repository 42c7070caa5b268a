/*
 * Parcelable creator for AudioItem: createFromParcel returns a new AudioItem built with a byte
 * marker, and newArray returns a sized array.
 */
package com.mivorio.dev319867.app487361;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        return new AudioItem((byte) 0);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new AudioItem[size];
    }
}
