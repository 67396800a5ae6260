/*
 * Info logging under one tag, skipped entirely while isDebug is false.
 */
package com.lantatec.jzapp.util;

import android.util.Log;

public class LogUtils {
    /**
     * 日志开关，MyApplication 在初始化完成后关掉
     */
    public static boolean isDebug = true;
    private static final String TAG = "jzapp";

    public static void i(String msg) {
        if (isDebug) {
            Log.i(TAG, msg);
        }
    }
}
