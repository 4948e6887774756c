/*
 * Failure record with any Throwable cause, built like the other subclasses, where a null message
 * makes construction throw.
 */
package com.lanranor.app.launch.error;

import com.lanranor.app.launch.request.LaunchRequest;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchUnknownError<Request extends LaunchRequest> extends LaunchError<Request> {

    public LaunchUnknownError(Request request, String message, Throwable cause) {
        super(request, message, cause, null);
        Intrinsics.checkParameterIsNotNull(message, "message");
    }

}
