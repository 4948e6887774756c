/*
 * Failure record for a launch request that carries a cause. The message must be non-null, while
 * request and cause are not checked.
 */
package com.lanranor.app.launch.error;

import com.lanranor.app.launch.request.LaunchRequest;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchCauseError<Request extends LaunchRequest> extends LaunchError<Request> {

    public LaunchCauseError(Request request, String message, Throwable cause) {
        super(request, message, cause, null);
        Intrinsics.checkParameterIsNotNull(message, "message");
    }

}
