/*
 * Base for launch outcomes, each carrying the request it concerns as an immutable field.
 */
package com.lanranor.app.launch.state;

import com.lanranor.app.launch.request.LaunchRequest;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LaunchOutcome<Request extends LaunchRequest> {

    public final Request getRequest() {
    return request;
  }

    private final Request request;

    private LaunchOutcome(Request request) {
        this.request = request;
    }

    /**
     * The marker is unused and subclasses pass null, and the cast to Request is unchecked.
     */
    public LaunchOutcome(LaunchRequest request, DefaultConstructorMarker marker) {
        this((Request) request);
    }
}
