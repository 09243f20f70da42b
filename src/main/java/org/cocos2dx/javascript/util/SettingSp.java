/*
 * Reads the app's stored settings from one private SharedPreferences file through a single shared
 * instance; each read works only once MApplication.getInstance() returns the application.
 */
package org.cocos2dx.javascript.util;

import android.content.Context;
import android.content.SharedPreferences;

import org.cocos2dx.javascript.MApplication;

/**
 * The app's stored settings, in one SharedPreferences file.
 */
public final class SettingSp {
    private static final String NAME = "setting_sp";

    private static final SettingSp INSTANCE = new SettingSp();

    public static SettingSp getInstance() {
        return INSTANCE;
    }

    /**
     * The file is fetched again on every call, not kept in a field, so values committed elsewhere
     * are seen by the next read.
     */
    private SharedPreferences sp() {
        return MApplication.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public int getInt(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }

    public String getStringValue(String key, String defaultValue) {
        return sp().getString(key, defaultValue);
    }
}
