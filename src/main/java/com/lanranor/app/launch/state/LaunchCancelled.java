/*
 * Outcome marking a request as cancelled, which only stores the request, readable through
 * getRequest.
 */
package com.lanranor.app.launch.state;

import com.lanranor.app.launch.request.LaunchRequest;

public final class LaunchCancelled<Request extends LaunchRequest> extends LaunchOutcome<Request> {

    public LaunchCancelled(Request request) {
        super(request, null);
    }

}
