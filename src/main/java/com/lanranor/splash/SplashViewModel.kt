/*
 * ViewModel for the splash screen that reads and writes the music setting through
 * `MusicRepository`. It also starts a refresh of the chapel list through `launchRequest`, tagged
 * with `CancelledRequest`.
 */
package com.lanranor.splash

import android.content.Context
import com.lanranor.app.resources.connectivity.ConnectivityLiveData
import com.lanranor.app.launch.request.CancelledRequest
import com.lanranor.core.platform.base.BaseViewModel
import com.lanranor.data.repository.ChapelRepository
import com.lanranor.data.repository.MusicRepository

class SplashViewModel(
    context: Context,
    private val musicRepository: MusicRepository,
    private val chapelRepository: ChapelRepository,
    connectivityLiveData: ConnectivityLiveData
) : BaseViewModel<CancelledRequest>(connectivityLiveData) {

    fun isMusicEnabled() = musicRepository.isEnabled()

    fun setMusicEnabled(value: Boolean) = musicRepository.setEnabled(value)

    fun updateChapelList() {
        // Nothing is posted to live data here; the repository update is the only effect of the
        // block.
        launchRequest(request = CancelledRequest.INSTANCE) { chapelRepository.updateChapelList() }
    }
}
