/*
 * Typed access to the private share_data preferences file, which holds only booleans and strings.
 */
package com.lantatec.jzapp.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in one SharedPreferences file.
 */
public class SPUtils {
    private static final String FILE_NAME = "share_data";

    /**
     * Stores value under key: a Boolean as such, anything else as text.
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Numbers and other objects become text, so a stored 5 later reads back as "5", and
            // null is stored as "null".
            editor.putString(key, String.valueOf(value));
        }
        // apply updates the in-memory copy at once, so a get right after sees the value, and
        // writes to disk in the background.
        editor.apply();
    }

    /**
     * The value stored under key, read as the default's type; the default when none is stored.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        }
        return sp.getString(key, (String) defaultObject);
    }
}
