/*
 * Singleton finished request, and since only INSTANCE exists, identity comparison identifies it.
 */
package com.lanranor.app.launch.request;

public final class FinishedRequest extends LaunchRequest {

    public static final FinishedRequest INSTANCE = new FinishedRequest();

    private FinishedRequest() {
        super(null);
    }

}
