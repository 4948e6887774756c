/*
 * Base failure record holding a launch request, a message and a cause, all fixed at construction,
 * with a readable toString.
 */
package com.lanranor.app.launch.error;

import com.lanranor.app.launch.request.LaunchRequest;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LaunchError<Request extends LaunchRequest> {

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // With message "timeout" and no cause this yields "Error with launchRequest=…,
        // message=timeout, cause=null".
        sb.append("Error with launchRequest=").append(request);
        sb.append(", message=").append(message);
        sb.append(", cause=").append(cause);
        return sb.toString();
    }

    private final String message;
    private final Throwable cause;
    private final Request request;

    private LaunchError(Request request, String message, Throwable cause) {
        this.request = request;
        this.message = message;
        this.cause = cause;
    }

    /**
     * Subclasses enter here with a null marker, which is ignored, and the request is cast
     * unchecked to the type parameter.
     */
    public LaunchError(LaunchRequest request, String message, Throwable cause, DefaultConstructorMarker marker) {
        this((Request) request, message, cause);
    }

}
