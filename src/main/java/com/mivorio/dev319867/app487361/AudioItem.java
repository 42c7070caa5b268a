/*
 * Instances come only from within this package, through the package-private constructor, whose
 * byte argument is ignored. describeContents reports no file descriptors, and the object carries
 * no fields.
 */
package com.mivorio.dev319867.app487361;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable with no state; it writes nothing, as its creator reads nothing.
 */
public final class AudioItem implements Parcelable
{
    public static final Parcelable.Creator CREATOR = new AudioItemCreator();

    AudioItem(byte ignored)
    {
    }

    @Override
    public final int describeContents()
    {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
    }
}
