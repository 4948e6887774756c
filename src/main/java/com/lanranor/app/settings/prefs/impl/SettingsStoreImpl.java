package com.lanranor.app.settings.prefs.impl;

import com.lanranor.prefs.SettingsStore;
import com.lanranor.prefs.impl.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

/**
 * A store to access shared preferences
 *
 */
public final class SettingsStoreImpl implements SettingsStore {
    private final AppPreferences prefs;

    public SettingsStoreImpl(AppPreferences sharedPrefsHelper) {
        Intrinsics.checkNotNullParameter(sharedPrefsHelper, "sharedPrefsHelper");
        prefs = sharedPrefsHelper;
    }

    /**
     * Returns -1 when nothing has been stored yet, so a never-set value stays distinct from any
     * stored id.
     */
    @Override
    public long getChapelId() {
        return prefs.getLong("chapel_id", -1L);
    }

    @Override
    public void setChapelId(long chapelId) {
        prefs.putLong("chapel_id", chapelId);
    }

    @Override
    public void setMusicEnabled(boolean enabled) {
        prefs.putBoolean("is_play_music", enabled);
    }

    /**
     * Music counts as enabled until a value is stored under this key.
     */
    @Override
    public boolean isMusicEnabled() {
        return prefs.getBoolean(
            "is_play_music",
            true
        );
    }
}
