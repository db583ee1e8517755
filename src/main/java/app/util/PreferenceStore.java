/*
 * Reads and writes values in the private "user_pref_file" preferences.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {

    /**
     * These fields are static, so every construction replaces the preferences and editor for all
     * instances. A getter used before the first construction throws NullPointerException.
     */
    public static SharedPreferences sharedPrefs;
    public static SharedPreferences.Editor editor;



    public PreferenceStore(Context context) {
        sharedPrefs = context.getSharedPreferences("user_pref_file", Context.MODE_PRIVATE);
        editor = sharedPrefs.edit();
    }

    public String getString(String key, String defaultValue) {
        return sharedPrefs.getString(key, defaultValue);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return sharedPrefs.getBoolean(key, defaultValue);
    }


    public void putString(String key, String value) {
        // commit writes synchronously on the calling thread, and its success result is discarded.
        editor.putString(key, value).commit();
    }

    public void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value).commit();
    }
}
