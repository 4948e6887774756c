/*
 * Outcome marking a request as succeeded, storing just the request for getRequest.
 */
package com.lanranor.app.launch.state;

import com.lanranor.app.launch.request.LaunchRequest;

public final class LaunchSucceeded<Request extends LaunchRequest> extends LaunchOutcome<Request> {

    public LaunchSucceeded(Request request) {
        super(request, null);
    }

}
