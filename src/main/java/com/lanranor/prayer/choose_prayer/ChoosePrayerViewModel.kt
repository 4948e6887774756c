/*
 * Loads the prayers for one id and exposes them as an observable list. getPrayerList runs the
 * repository call inside launchRequest, maps the result with the injected mapper and posts it to
 * prayerListLiveData, replacing the previous list rather than adding to it.
 */
package com.lanranor.prayer.choose_prayer

import android.content.Context
import com.lanranor.app.resources.connectivity.ConnectivityLiveData
import com.lanranor.savedstate.instanceStateLiveData as liveDataDelegate
import com.lanranor.app.launch.request.LaunchRequest
import com.lanranor.app.language.mapper.ResultMapper
import com.lanranor.core.platform.base.BaseViewModel
import com.lanranor.data.repository.PrayerRepository
import com.lanranor.model.PrayerModel

class ChoosePrayerViewModel(context: Context,
                            private val prayerRepository: PrayerRepository,
                            private val prayerModelMapper: ResultMapper,
                            connectivityLiveData: ConnectivityLiveData)
    : BaseViewModel<LaunchRequest>(connectivityLiveData) {

    /**
     * Stays empty until the first getPrayerList result is posted.
     */
    val prayerListLiveData by liveDataDelegate<List<PrayerModel>>(emptyList())

    fun getPrayerList(id: Long) {
        launchRequest {
            prayerListLiveData.postValue(prayerRepository
                .getPrayerList(id)
                .run(prayerModelMapper::mapList))
        }
    }
}
