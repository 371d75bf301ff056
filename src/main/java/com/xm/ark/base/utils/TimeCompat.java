/*
 * Thin wrapper returning System.currentTimeMillis, the wall-clock milliseconds since the epoch.
 */
package com.xm.ark.base.utils;

public final class TimeCompat {

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    private TimeCompat() {
    }
}
