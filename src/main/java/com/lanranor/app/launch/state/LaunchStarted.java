/*
 * Outcome marking a request as started, holding nothing but that request.
 */
package com.lanranor.app.launch.state;

import com.lanranor.app.launch.request.LaunchRequest;

public final class LaunchStarted<Request extends LaunchRequest> extends LaunchOutcome<Request> {

    public LaunchStarted(Request request) {
        super(request, null);
    }

}
