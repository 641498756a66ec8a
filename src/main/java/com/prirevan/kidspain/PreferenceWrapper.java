/*
 * Static accessors over the default SharedPreferences for a help flag, a sound flag and an integer
 * serial. Each method calls ensureInit first, so any of them can be the first call. Writes use
 * commit, which saves synchronously.
 */
package com.prirevan.kidspain;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.preference.PreferenceManager;

public class PreferenceWrapper {

    /**
     * Cached after the first call and shared by all methods for the life of the process.
     */
    private static SharedPreferences _preferences;
    private static final String IS_SHOW_HELP = "is_show_help";
    private static final String SERIAL = "serial";
    private static final String SOUND = "sound";

    private static void ensureInit(Context context) {
        if (_preferences == null) {
            // Only the context from the first call is used to get the preferences.
            _preferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
    }

    public static boolean isShowHelp(Context context) {
        ensureInit(context);
        // Help is shown unless false has been stored.
        return _preferences.getBoolean(IS_SHOW_HELP, true);
    }
    
    public static void enableHelp(Context context, boolean isEnabled) {
        ensureInit(context);
        Editor editor = _preferences.edit();
        editor.putBoolean(IS_SHOW_HELP, isEnabled);
        editor.commit();
    }

    public static boolean isSoundEnabled(Context context) {
        ensureInit(context);
        return _preferences.getBoolean(SOUND, true);
    }

    public static void enableSound(Context context, boolean isEnabled) {
        ensureInit(context);
        Editor editor = _preferences.edit();
        editor.putBoolean(SOUND, isEnabled);
        editor.commit();
    }

    public static void setSerial(Context context, int serial) {
        ensureInit(context);
        Editor editor = _preferences.edit();
        editor.putInt(SERIAL, serial);
        editor.commit();
    }
    
    public static int getSerial(Context context) {
        ensureInit(context);
        // Returns 0 when no serial has been stored.
        return _preferences.getInt(SERIAL, 0);
    }
}
