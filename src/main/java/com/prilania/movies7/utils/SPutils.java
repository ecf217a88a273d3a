/*
 * Wraps one SharedPreferences file in static methods. init opens the file and creates a single
 * shared editor, which every put, remove and clear call reuses and applies at once.
 */
package com.prilania.movies7.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPutils {

    private static SharedPreferences preferences;
    private static SharedPreferences.Editor editor;

    /**
     * Must run before any other method, since they all use the fields set here. Calling it again
     * points every later call at the new file.
     */
    public static void init(Context mContext, String name) {
        preferences = mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    //存
    public static void putInt(String key, int value) {
        // apply updates memory at once and writes to disk in the background, so no result or error
        // is returned.
        editor.putInt(key, value).apply();
    }

    //存
    public static void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }

    //存
    public static void putString(String key, String value) {
        editor.putString(key, value).apply();
    }

    //取
    public static int getInt(String key, int defaultVa) {
        return preferences.getInt(key, defaultVa);
    }

    //取
    public static boolean getBoolean(String key, boolean defaultVa) {
        return preferences.getBoolean(key, defaultVa);
    }

    //取
    public static String getString(String key, String de) {
        // Returns de when the key is absent.
        return preferences.getString(key, de);
    }

    //删
    public static void remove(String key) {
        editor.remove(key).apply();
    }

    //清空
    public static void clearAll() {
        editor.clear().apply();
    }

}
