package com.lanranor.core.platform.base.fragment;

import com.lanranor.app.launch.Strings;
import com.lanranor.core.platform.extension.ToastBuilder;

import g.h0.d.l;
import g.z;

/**
 * Toast setup for a LaunchErrorWithCode. It keeps no state, so the single INSTANCE is shared by
 * every fragment.
 */
final class RequestErrorHandler extends l implements g.h0.c.l {
    public static final RequestErrorHandler INSTANCE = new RequestErrorHandler();

    RequestErrorHandler() {
        super(1);
    }

    public final void apply(ToastBuilder $receiver) {
        $receiver.setTextRes(Strings.app_error_request_error);
    }

    @Override
    public Object p(Object obj) {
        apply((ToastBuilder) obj);
        return z.a;
    }
}
