/*
 * Thin static wrapper that passes an info-level message straight to Android's Log.
 */
package com.brasanix.utils;

import android.util.Log;

public class DZLogUtil {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
