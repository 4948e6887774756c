/*
 * Thin wrapper over one SharedPreferences file that reads and writes strings, booleans and longs.
 * Each write opens an editor, applies one change and commits it synchronously before returning.
 */
package com.lanranor.prefs.impl;

import android.content.SharedPreferences;

public final class AppPreferences {
    private final SharedPreferences preferences;

    public AppPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final SharedPreferences getPreferences() {
        return preferences;
    }

    // a null or empty value removes the key
    public final void putString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null || value.length() == 0) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        // commit blocks the calling thread until the change is written, so these setters finish
        // their write before the next read.
        editor.commit();
    }

    public final String getString(String key) {
        // A missing key reads as an empty string, the same result as a key that putString removed
        // for an empty value.
        return getString(key, "");
    }

    public final String getString(String key, String defValue) {
        String value = preferences.getString(key, defValue);
        // This covers a stored null, so the caller never gets null unless defValue itself is null.
        return value != null ? value : defValue;
    }

    public final void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public final boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public final void putLong(String key, long value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putLong(key, value);
        editor.commit();
    }

    public final long getLong(String key, long defValue) {
        return preferences.getLong(key, defValue);
    }
}
