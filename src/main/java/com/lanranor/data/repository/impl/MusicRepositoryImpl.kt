/*
 * Passes the music flag to and from SettingsStore's isMusicEnabled without caching it, so each
 * read sees the stored value.
 */
package com.lanranor.data.repository.impl

import com.lanranor.data.repository.MusicRepository
import com.lanranor.prefs.SettingsStore

/** The music flag the settings store keeps. */
class MusicRepositoryImpl(private val settings: SettingsStore) : MusicRepository {
    override fun isEnabled(): Boolean = settings.isMusicEnabled

    override fun setEnabled(value: Boolean) {
        settings.isMusicEnabled = value
    }
}
