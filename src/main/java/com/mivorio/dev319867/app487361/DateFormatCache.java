/*
 * Hands out SimpleDateFormat instances set to UTC, cached per thread and keyed by pattern and
 * locale choice. The per-thread map comes from SoftMapThreadLocal and is rebuilt if memory
 * pressure clears it.
 */
package com.mivorio.dev319867.app487361;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

final class DateFormatCache
{
    private static final ThreadLocal<SoftReference<Map<String, SimpleDateFormat>>> formatCache =
            new SoftMapThreadLocal();

    public static SimpleDateFormat getFormat(final String format,
                                             final boolean useLocale)
    {
        // The soft reference returns null after the collector clears it. In that case a new map is
        // made and stored for this thread.
        Map<String, SimpleDateFormat> formatMap = formatCache.get().get();

        if (formatMap == null)
        {
            formatMap = new HashMap<String, SimpleDateFormat>();
            formatCache.set(new SoftReference<Map<String, SimpleDateFormat>>(formatMap));
        }

        // The cache key is the pattern and the locale choice, so each gets its own formatter.
        final String key = useLocale + ":" + format;
        SimpleDateFormat sdf = formatMap.get(key);
        if (sdf == null)
        {
            // useLocale picks the device's default locale; otherwise Locale.US fixes month and day
            // names.
            if (useLocale)
            {
                sdf = new SimpleDateFormat(format, Locale.getDefault());
            }
            else
            {
                sdf = new SimpleDateFormat(format, Locale.US);
            }

            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            formatMap.put(key, sdf);
        }

        return sdf;
    }
}
