/*
 * Outcome marking a request as failed, holding only the request it refers to.
 */
package com.lanranor.app.launch.state;

import com.lanranor.app.launch.request.LaunchRequest;

public final class LaunchFailed<Request extends LaunchRequest> extends LaunchOutcome<Request> {

    public LaunchFailed(Request request) {
        super(request, null);
    }

}
