/*
 * Robolectric checks of three small parts. BitmapDrawableCache keeps drawables under int ids and
 * hands them back as BitmapDrawables. DateFormatCache reuses one UTC SimpleDateFormat per pattern,
 * boolean flag and thread. AudioItem makes a Parcelable round trip.
 */
package com.mivorio.dev319867.app487361;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Parcel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PartsTest {

    @Test
    public void bitmapCacheKeepsDrawablesByIdAndSizelessOnesAsOnePixel() {
        final BitmapDrawableCache cache = new BitmapDrawableCache(RuntimeEnvironment.getApplication());
        final Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        cache.putDrawable(7, new BitmapDrawable(null, bitmap));
        assertTrue(cache.containsDrawable(7));
        assertSame(bitmap, ((BitmapDrawable) cache.getDrawable(7)).getBitmap());

        // A ColorDrawable has no intrinsic size, yet it comes back as a 1 x 1 bitmap.
        cache.putDrawable(8, new ColorDrawable(0xff00ff00));
        final Bitmap pixel = ((BitmapDrawable) cache.getDrawable(8)).getBitmap();
        assertEquals(1, pixel.getWidth());
        assertEquals(1, pixel.getHeight());

        // An id that was never put gives false and null rather than an exception.
        assertFalse(cache.containsDrawable(9));
        assertNull(cache.getDrawable(9));
    }

    @Test
    public void dateFormatsAreOnePerPatternAndLocalePerThreadInUtc() throws Exception {
        final SimpleDateFormat format = DateFormatCache.getFormat("yyyy-MM-dd HH:mm", false);
        assertSame(format, DateFormatCache.getFormat("yyyy-MM-dd HH:mm", false));
        // The same pattern with the other flag value, or another pattern, gives a separate
        // instance.
        assertNotSame(format, DateFormatCache.getFormat("yyyy-MM-dd HH:mm", true));
        assertNotSame(format, DateFormatCache.getFormat("yyyy", false));
        assertEquals(TimeZone.getTimeZone("UTC"), format.getTimeZone());
        // Time 0 prints as midnight on 1970-01-01 only because the format is in UTC, whatever the
        // JVM's default zone.
        assertEquals("1970-01-01 00:00", format.format(new Date(0)));

        final SimpleDateFormat[] other = new SimpleDateFormat[1];
        final Thread thread = new Thread(() -> other[0] = DateFormatCache.getFormat("yyyy-MM-dd HH:mm", false));
        thread.start();
        // Joining before the read makes the other thread's write visible here; its instance for
        // the same arguments is a different one.
        thread.join();
        assertNotSame(format, other[0]);
    }

    @Test
    public void audioItemGoesThroughAParcel() {
        final Parcel parcel = Parcel.obtain();
        new AudioItem((byte) 0).writeToParcel(parcel, 0);
        // Rewinding is needed so the creator reads from the start of what was written.
        parcel.setDataPosition(0);
        assertTrue(AudioItem.CREATOR.createFromParcel(parcel) instanceof AudioItem);
        // Size 0 shows that this item writes nothing into the parcel.
        assertEquals(0, parcel.dataSize());
        parcel.recycle();
    }
}
