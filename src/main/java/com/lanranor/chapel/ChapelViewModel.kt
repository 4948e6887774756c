/*
 * Drives the chapel screen by loading the full chapel list after state restoration and exposing a
 * live search that follows chapelSearchQuery. The search runs only while chapelSearchLiveData has
 * observers, because ChapelLiveData starts and cancels its collection with observer activity.
 * Queries are debounced, deduplicated, searched and then mapped through ChapelFlow, with the
 * upstream on Dispatchers.IO. Chapel selection and music state are handed to the repositories.
 */
package com.lanranor.chapel

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.lanranor.core.platform.base.BaseViewModel
import com.lanranor.core.platform.extension.getIntegerRes
import com.lanranor.data.repository.ChapelRepository
import com.lanranor.data.repository.MusicRepository
import com.lanranor.model.ChapelModel
import com.lanranor.app.resources.connectivity.ConnectivityLiveData
import com.lanranor.app.language.mapper.ItemMapper
import com.lanranor.savedstate.instanceStateLiveData
import com.lanranor.app.launch.request.LaunchRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest

class ChapelViewModel(
    private val context: Context,
    private val musicRepository: MusicRepository,
    private val chapelRepository: ChapelRepository,
    private val chapelModelMapper: ItemMapper,
    connectivityLiveData: ConnectivityLiveData
) : BaseViewModel<LaunchRequest>(connectivityLiveData) {

    /**
     * LiveData properties.
     */
    val chapelListLiveData: MutableLiveData<List<ChapelModel>> by instanceStateLiveData(listOf())

    /**
     * Basic properties for chapels searching.
     */
    val chapelSearchQuery = MutableStateFlow("")
    /**
     * LiveData of chapels filtered by search query.
     */
    val chapelSearchLiveData: LiveData<List<ChapelModel>> = ChapelLiveData(
        flow = ChapelFlow(
            chapelSearchQuery.debounce(getIntegerRes(context, R.integer.debounce_duration).toLong())
                .distinctUntilChanged().mapLatest { query ->
                    chapelRepository.searchChapels(query)
                }, chapelModelMapper
        ),
        context = Dispatchers.IO,
        scope = viewModelScope
    )

    override fun restoreState(savedStateBundle: Bundle?, key: String?) {
        super.restoreState(savedStateBundle, key)
        // The full list reloads on every restore, after the base class has handled the bundle.
        launchRequest {
            chapelListLiveData.postValue(
                chapelModelMapper.mapList(chapelRepository.getChapels())
            )
        }
    }

    /**
     * Basic properties for music playing.
     */
    val isMusicPlaying: Boolean
        get() = musicRepository.isMusicPlaying()

    fun selectChapel(chapelId: Long) {
        // This only records the id in the repository; no list is reloaded here.
        chapelRepository.setSelectedChapelId(chapelId)
    }

    fun setMusicPlaying(isMusicPlaying: Boolean) {
        musicRepository.setMusicPlaying(isMusicPlaying)
    }
}
