/*
 * Feeds a ChapelModel flow into LiveData only while it has active observers, running the upstream
 * on the given context inside the given scope.
 */
package com.lanranor.chapel

import androidx.lifecycle.MutableLiveData
import com.lanranor.model.ChapelModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.coroutines.CoroutineContext

class ChapelLiveData(
    private val flow: Flow<List<ChapelModel>>,
    private val context: CoroutineContext,
    private val scope: CoroutineScope
): MutableLiveData<List<ChapelModel>>() {
    private var job: Job? = null
    override fun onActive() {
        super.onActive()
        // Cancelling first keeps at most one collection running; each activation restarts
        // collection from the start of the flow.
        job?.cancel()
        job = flow.flowOn(context).onEach {
            // postValue is used because the values may arrive off the main thread.
            postValue(it)
        }.launchIn(scope)
    }

    override fun onInactive() {
        super.onInactive()
        job?.cancel()
    }
}
