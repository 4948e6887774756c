package com.lanranor.core.platform.base.fragment;

import com.lanranor.app.launch.Strings;
import com.lanranor.core.platform.extension.ToastBuilder;

import g.h0.d.l;
import g.z;

/**
 * Toast setup for a LaunchCauseError, showing the check-connection text. It keeps no state, so the
 * single INSTANCE is shared.
 */
final class ConnectionErrorHandler extends l implements g.h0.c.l {
    public static final ConnectionErrorHandler INSTANCE = new ConnectionErrorHandler();

    ConnectionErrorHandler() {
        super(1);
    }

    public final void apply(ToastBuilder $receiver) {
        $receiver.setTextRes(Strings.app_error_description_check_internet_connection);
    }

    @Override
    public Object p(Object obj) {
        apply((ToastBuilder) obj);
        return z.a;
    }
}
