/*
 * Reads and writes two settings: whether music is on and the chosen chapel id.
 */
package com.lanranor.prefs;

public interface SettingsStore {
    boolean isMusicEnabled();

    void setMusicEnabled(boolean enabled);

    long getChapelId();

    void setChapelId(long chapelId);
}
