/*
 * Runs view-model work as coroutines and reports it through two LiveData streams: launch states
 * (started, succeeded, cancelled, failed) and error events. launchRequest drives each job, writing
 * the block's result into the caller's LiveData, and on failure passes the exception to
 * handleError, which sorts it into a LaunchError subtype. Subclasses can override handleError to
 * change that mapping.
 */
package com.lanranor.core.platform.base

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lanranor.app.resources.connectivity.ConnectivityLiveData
import com.lanranor.app.launch.error.LaunchCauseError
import com.lanranor.app.launch.error.LaunchError
import com.lanranor.app.launch.error.LaunchErrorWithCode
import com.lanranor.app.launch.error.LaunchThrowableError
import com.lanranor.app.launch.error.LaunchUnknownError
import com.lanranor.app.launch.request.LaunchRequest
import com.lanranor.app.launch.state.LaunchCancelled
import com.lanranor.app.launch.state.LaunchFailed
import com.lanranor.app.launch.state.LaunchOutcome
import com.lanranor.app.launch.state.LaunchSucceeded
import com.lanranor.app.launch.state.LaunchStarted
import com.lanranor.savedstate.BundleStateSupport
import com.lanranor.savedstate.SavedStateSupport
import com.lanranor.mapping.error.ApiException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

open class BaseViewModel<Request : LaunchRequest>(private val connectivityLiveData: ConnectivityLiveData) : ViewModel(), BaseViewModelContract<Request>, SavedStateSupport by BundleStateSupport(BaseViewModel::class) {

    private val stateLiveData = MutableLiveData<LaunchOutcome<Request>>()

    private val eventLiveData = MutableLiveData<LaunchError<Request>>()

    override fun getState(): LiveData<LaunchOutcome<Request>> = stateLiveData

    override fun getConnectivity(): ConnectivityLiveData
        = connectivityLiveData

    override fun getResultInfo(): LiveData<LaunchError<Request>>
        = eventLiveData

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) =
        BaseViewModelContract.DefaultImpls.onActivityResult(this, requestCode, resultCode, data)

    /**
     * Network lookups and timeouts become LaunchCauseError, ApiException keeps its details in
     * LaunchErrorWithCode, cancellation becomes LaunchThrowableError and anything else
     * LaunchUnknownError; a null throwable emits nothing.
     */
    protected open fun handleError(request: Request?, throwable: Throwable?) {
        throwable?.let {
            val errorData: LaunchError<Request> = when (it) {
                is UnknownHostException, is SocketTimeoutException -> {
                    LaunchCauseError(request,
                            it.message.orEmpty(),
                            it
                    )
                }
                is ApiException -> {
                    LaunchErrorWithCode(request,
                            it.details,
                            it
                    )
                }
                is CancellationException -> {
                    LaunchThrowableError(request, it.message.orEmpty(), it)
                }
                else -> {
                    LaunchUnknownError(request,
                            it.message.orEmpty(),
                            it
                    )
                }
            }
            // Emit the error, then clear it
            resultInfo.setLiveValue(errorData)
            // Resetting to null means an observer that attaches later sees null instead of the old
            // error, so each error is delivered once.
            resultInfo.setLiveValue(null)
        }
    }

    /**
     * Runs block on context (IO by default), then resumes on viewModelScope's main dispatcher to
     * store the result in data, so LiveData values are set on the main thread. With showLoading
     * false no state is published, and with handleErrors false a failure only changes state.
     */
    protected fun <T> launchRequest(
            data: LiveData<T>? = null,
            request: Request? = null,
            context: CoroutineContext = Dispatchers.IO,
            showLoading: Boolean = true,
            handleErrors: Boolean = true,
            block: suspend CoroutineScope.() -> T
    ) : Job = viewModelScope.launch {
        try {
            if (showLoading) {
                state.setLiveValue(LaunchStarted(request))
            }
            val r = withContext(context) { block() }
            data?.setLiveValue(r)
            if (showLoading) {
                state.setLiveValue(LaunchSucceeded(request))
            }
        } catch (e: Exception) {
            // handleError runs before the Cancelled or Failed state is set, so error observers
            // hear of a failure before state observers do.
            if (handleErrors) {
                handleError(request, e)
            }
            if (showLoading) {
                // Cancelling the job also lands in this catch, because CancellationException is an
                // Exception, and it is reported as cancelled rather than failed.
                if (e is CancellationException) {
                    state.setLiveValue(LaunchCancelled(request))
                } else {
                    state.setLiveValue(LaunchFailed(request))
                }
            }
        }
    }

    /**
     * The receiver must be a MutableLiveData at runtime or the cast throws ClassCastException, and
     * setting value requires the main thread.
     */
    protected fun <T> LiveData<T>.setLiveValue(value: T?) {
        (this as MutableLiveData<T>).value = value
    }
}
