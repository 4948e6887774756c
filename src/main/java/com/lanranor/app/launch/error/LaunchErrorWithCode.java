/*
 * Failure record for a launch request whose cause must be an ApiException, narrowing the base
 * class's Throwable. The message is rejected if null.
 */
package com.lanranor.app.launch.error;

import com.lanranor.app.launch.request.LaunchRequest;
import com.lanranor.mapping.error.ApiException;

import kotlin.jvm.internal.Intrinsics;

public final class LaunchErrorWithCode<Request extends LaunchRequest> extends LaunchError<Request> {

    public LaunchErrorWithCode(Request request, String message, ApiException cause) {
        super(request, message, cause, null);
        Intrinsics.checkParameterIsNotNull(message, "message");
    }

}
