package com.lanranor.rule;

import android.content.Context;

import com.lanranor.app.resources.connectivity.ConnectivityLiveData;
import com.lanranor.app.launch.request.LaunchRequest;
import com.lanranor.core.platform.base.BaseViewModel;

/**
 * مدل نماي صفحه بررسي فصول
 * @param context                            محيط برنامه
 * @param connectivityLiveData               موجوديت بودن سرويس
 */
public final class RuleViewModel extends BaseViewModel<LaunchRequest> {
    /**
     * RuleViewModelInitializer requests this class by type, and only the connectivity source
     * reaches BaseViewModel.
     */
    public RuleViewModel(Context context, ConnectivityLiveData connectivityLiveData) {
        super(connectivityLiveData);
    }
}
