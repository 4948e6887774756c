/*
 * Stateless toast configurator that BaseFragment.handleResultInfo passes to showToast for
 * LaunchErrorWithCode values. It sets only the toast text, to the request-error string resource.
 */
package com.lanranor.core.platform.base.fragment;

import com.lanranor.app.launch.Strings;
import com.lanranor.core.platform.extension.ToastBuilder;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class RequestErrorHandler extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final RequestErrorHandler INSTANCE = new RequestErrorHandler();

    RequestErrorHandler() {
        super(1);
    }

    public final void apply(ToastBuilder $receiver) {
        $receiver.setTextRes(Strings.app_error_request_error);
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
