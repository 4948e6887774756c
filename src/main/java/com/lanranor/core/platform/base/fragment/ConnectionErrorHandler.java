/*
 * Stateless toast configurator that BaseFragment.handleResultInfo passes to showToast for
 * LaunchCauseError values. It sets only the toast text, to the check-internet-connection string
 * resource.
 */
package com.lanranor.core.platform.base.fragment;

import com.lanranor.app.launch.Strings;
import com.lanranor.core.platform.extension.ToastBuilder;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class ConnectionErrorHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final ConnectionErrorHandler INSTANCE = new ConnectionErrorHandler();

    ConnectionErrorHandler() {
        super(1);
    }

    public final void apply(ToastBuilder $receiver) {
        $receiver.setTextRes(Strings.app_error_description_check_internet_connection);
    }

    /**
     * Returns Unit to satisfy Function1. An argument that is not a ToastBuilder throws
     * ClassCastException.
     */
    @Override
    public Object invoke(Object obj) {
        apply((ToastBuilder) obj);
        return Unit.INSTANCE;
    }
}
