/*
 * Holds the prayer screen's state as observable values and fills them from two repositories. The
 * fetch methods run a repository call inside launchRequest, convert the result through the
 * injected mappers and post it to the matching LiveData. The refresh and add methods only call the
 * repositories and post nothing. The name and prayer-subject values are set from outside and
 * combined into submitEnabled, which is recomputed whenever either of them changes.
 */
package com.lanranor.pray.neighbor

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import com.lanranor.app.resources.connectivity.ConnectivityLiveData
import com.lanranor.savedstate.instanceStateLiveData as liveDataDelegate
import com.lanranor.app.language.mapper.PairMapper
import com.lanranor.app.language.mapper.SingleValueMapper
import com.lanranor.app.launch.request.ActiveRequest
import com.lanranor.app.launch.request.PausedRequest
import com.lanranor.app.launch.request.RunningRequest
import com.lanranor.core.platform.base.BaseViewModel
import com.lanranor.data.repository.NameRepository
import com.lanranor.data.repository.PrayStatisticRepository
import com.lanranor.model.NameModel
import com.lanranor.model.PrayStatisticModel

class PrayerViewModel(context: Context,
                      private val nameRepository: NameRepository,
                      private val nameModelMapper: SingleValueMapper,
                      private val prayStatisticRepository: PrayStatisticRepository,
                      private val prayStatisticModelMapper: PairMapper,
                      connectivityLiveData: ConnectivityLiveData)
    : BaseViewModel<ActiveRequest>(connectivityLiveData) {

    /**
     * Holds plain name strings, filled only by getAllNameList; it is seeded with the empty list
     * given to the delegate.
     */
    val allNameListLiveData by liveDataDelegate<List<String>>(emptyList())
    val nameListLiveData by liveDataDelegate<List<NameModel>>(emptyList())
    val prayStatisticLiveData by liveDataDelegate<List<PrayStatisticModel>>(emptyList())
    /**
     * Both inputs are seeded with null, which updateEnabled treats as empty, so submitEnabled
     * starts out false.
     */
    val nameLiveData by liveDataDelegate<String?>(null)
    val prayForLiveData by liveDataDelegate<String?>(null)

    // Enabled only while both the name and the prayer subject are filled in
    val submitEnabled: LiveData<Boolean> = Transformations.distinctUntilChanged(SubmitEnabledLiveData())

    private inner class SubmitEnabledLiveData
        : MediatorLiveData<Boolean>() {

        init {
            addSource(nameLiveData, ::onSourceChanged)
            addSource(prayForLiveData, ::onSourceChanged)
        }

        // Ignores the value it is passed and rereads both sources, so the result reflects the
        // current pair whichever source fired.
        private fun onSourceChanged(value: Any?) = updateEnabled()

        private fun updateEnabled() {
            // For example, name "Anna" with subject "" gives false, and changing the subject to
            // "health" gives true. The sources only feed the mediator while it has an active
            // observer.
            value = !nameLiveData.value.isNullOrEmpty() && !prayForLiveData.value.isNullOrEmpty()
        }
    }

    fun getNameList() {
        launchRequest {
            // postValue lets the block run off the main thread; if several posts arrive before the
            // main thread handles them, only the last one is delivered.
            nameListLiveData.postValue(nameRepository
                .getNames()
                .run(nameModelMapper::mapList))
        }
    }

    fun getPrayStatistic() {
        launchRequest {
            // The repository yields a single statistic, which the mapper turns into one model and
            // listOf wraps in a one-element list.
            prayStatisticLiveData.postValue(prayStatisticRepository
                .getPrayStatistic()
                .run(prayStatisticModelMapper::map)
                .run(::listOf))
        }
    }

    fun updateNameList() {
        // Passes PausedRequest.INSTANCE instead of the default request. Nothing here posts the
        // refreshed names; nameListLiveData changes only through getNameList.
        launchRequest(request = PausedRequest.INSTANCE) {
            nameRepository.refreshNames()
        }
    }

    fun updatePrayStatistic() {
        launchRequest {
            prayStatisticRepository.refreshPrayStatistic()
        }
    }

    fun addReadName(name: String) {
        // Passes RunningRequest.INSTANCE instead of the default request.
        launchRequest(request = RunningRequest.INSTANCE) {
            prayStatisticRepository.addReadName(name)
        }
    }

    fun addReadPray() {
        launchRequest {
            prayStatisticRepository.addReadPray()
        }
    }

    fun getAllNameList() {
        launchRequest {
            // Maps the results to full models first and then keeps only each model's name.
            allNameListLiveData.postValue(nameRepository
                .getAllNames()
                .run(nameModelMapper::mapList)
                .map { it.name })
        }
    }
}
