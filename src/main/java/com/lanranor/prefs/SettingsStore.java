package com.lanranor.prefs;

/**
 * RepositoryModule builds the implementation, SettingsStoreImpl, from AppPreferences.
 */
public interface SettingsStore {
    boolean isSyncEnabled();

    void setSyncEnabled(boolean enabled);

    long getLastSyncTime();

    void setLastSyncTime(long time);
}
