/*
 * Failure record for a launch request with any Throwable cause. The message is checked for null
 * after the base fields are set.
 */
package com.lanranor.app.launch.error;

import com.lanranor.app.launch.request.LaunchRequest;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchThrowableError<Request extends LaunchRequest> extends LaunchError<Request> {

    public LaunchThrowableError(Request request, String message, Throwable cause) {
        super(request, message, cause, null);
        Intrinsics.checkParameterIsNotNull(message, "message");
    }

}
