package com.mivorio.dev319867.app487361;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * Per-thread cache of SimpleDateFormat instances, which are not thread-safe; entries can be freed
 * under memory pressure.
 */
final class DateFormatCache
{
    private static final ThreadLocal<SoftReference<Map<String, SimpleDateFormat>>> formatCache =
            new SoftMapThreadLocal();

    public static SimpleDateFormat getFormat(final String format,
                                             final boolean useLocale)
    {
        // The soft reference may have been cleared by GC, so the map is rebuilt when null.
        Map<String, SimpleDateFormat> formatMap = formatCache.get().get();

        if (formatMap == null)
        {
            formatMap = new HashMap<String, SimpleDateFormat>();
            formatCache.set(new SoftReference<Map<String, SimpleDateFormat>>(formatMap));
        }

        SimpleDateFormat sdf = formatMap.get(format);
        if (sdf == null)
        {
            // The cache key is the pattern only, so the first useLocale value seen for a pattern
            // on a thread wins.
            if (useLocale)
            {
                sdf = new SimpleDateFormat(format, Locale.getDefault());
            }
            else
            {
                sdf = new SimpleDateFormat(format, Locale.US);
            }

            // Every cached formatter uses UTC regardless of locale.
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            formatMap.put(format, sdf);
        }

        return sdf;
    }
}
