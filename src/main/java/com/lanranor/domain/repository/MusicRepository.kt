package com.lanranor.domain.repository

/** Whether the background music plays. */
interface MusicRepository {
    fun isEnabled(): Boolean

    fun setEnabled(value: Boolean)

    // The forms the candle and chapel screens call
    fun isMusicPlaying(): Boolean = isEnabled()

    fun setMusicPlaying(value: Boolean) = setEnabled(value)
}
