/*
 * Contract through which a base screen reads a view model's outcome, error and connectivity
 * streams, forwards activity results, and saves or restores state through SavedStateSupport. The
 * three default methods just forward to getResultInfo, getState and getConnectivity, so they
 * return whatever those return.
 */
package com.lanranor.core.platform.base;

import android.content.Intent;

import androidx.lifecycle.LiveData;

import com.lanranor.app.resources.connectivity.ConnectivityLiveData;
import com.lanranor.app.launch.error.LaunchError;
import com.lanranor.app.launch.request.LaunchRequest;
import com.lanranor.app.launch.state.LaunchOutcome;
import com.lanranor.savedstate.SavedStateSupport;

public interface BaseViewModelContract<Request extends LaunchRequest> extends SavedStateSupport {

    LiveData<LaunchOutcome<Request>> getState();

    ConnectivityLiveData getConnectivity();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    LiveData<LaunchError<Request>> getResultInfo();

    /** BaseActivity's names for getResultInfo, getState and getConnectivity. */
    default LiveData<LaunchError<Request>> getRequestInfoLiveData() {
        return getResultInfo();
    }

    default LiveData<LaunchOutcome<Request>> getRequestStateLiveData() {
        return getState();
    }

    default ConnectivityLiveData getLoadingLiveData() {
        return getConnectivity();
    }

    /**
     * Static form of onActivityResult that takes the view model as an explicit argument. Its body
     * is empty, so calling it changes nothing.
     */
    final class DefaultImpls {
        public static <Request extends LaunchRequest> void onActivityResult(BaseViewModelContract<Request> viewModel, int requestCode, int resultCode, Intent data) {
        }
    }
}
