package com.lanranor.core.platform.base.fragment;

import com.lanranor.app.launch.Strings;
import com.lanranor.core.platform.extension.ToastBuilder;

import g.h0.d.l;
import g.z;

/**
 * Toast setup for a LaunchUnknownError. It keeps no state, so the single INSTANCE is shared by
 * every fragment.
 */
final class UnknownErrorHandler extends l implements g.h0.c.l {
    public static final UnknownErrorHandler INSTANCE = new UnknownErrorHandler();

    UnknownErrorHandler() {
        super(1);
    }

    public final void apply(ToastBuilder $receiver) {
        $receiver.setTextRes(Strings.app_error_unknown_error);
    }

    @Override
    public Object p(Object obj) {
        apply((ToastBuilder) obj);
        return z.a;
    }
}
