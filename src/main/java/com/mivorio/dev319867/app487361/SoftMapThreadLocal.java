/*
 * Gives each thread its own empty HashMap of date formatters on first get. The map is held through
 * a SoftReference, so memory pressure may clear it.
 */
package com.mivorio.dev319867.app487361;

import java.lang.ref.SoftReference;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Map;

final class SoftMapThreadLocal extends ThreadLocal<SoftReference<Map<String, SimpleDateFormat>>>
{
    @Override
    protected final SoftReference<Map<String, SimpleDateFormat>> initialValue()
    {
        return new SoftReference<Map<String, SimpleDateFormat>>(new HashMap<String, SimpleDateFormat>());
    }
}
