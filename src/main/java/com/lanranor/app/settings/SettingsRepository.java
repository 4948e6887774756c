package com.lanranor.app.settings;

import com.lanranor.prefs.SettingsStore;

/**
 * The settings store, as its implementation names it: the chapel last shown and whether music
 * plays.
 */
public interface SettingsRepository extends SettingsStore {
}
