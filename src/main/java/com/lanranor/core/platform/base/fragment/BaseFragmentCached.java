/*
 * Variant of BaseFragment whose ViewRequest equals Request and whose clearCache empties its own
 * cachedViews map instead of the base cache. When the view is destroyed that map is cleared twice,
 * once through super.onDestroyView and once directly.
 */
package com.lanranor.core.platform.base.fragment;

import com.lanranor.app.launch.request.LaunchRequest;
import com.lanranor.core.platform.base.BaseViewModelContract;

import java.util.HashMap;

public abstract class BaseFragmentCached<Request extends LaunchRequest, ViewModel extends BaseViewModelContract<Request>>
        extends BaseFragment<Request, Request, ViewModel> {
    private HashMap cachedViews;

    @Override
    public void onDestroyView() {
        // super.onDestroyView already calls clearCache, which dispatches to the override below.
        super.onDestroyView();
        clearCache();
    }

    @Override
    public void clearCache() {
        HashMap cachedViews = this.cachedViews;
        if (cachedViews != null) {
            cachedViews.clear();
        }
    }
}
