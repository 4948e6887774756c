/*
 * Common parent of RunningRequest and PausedRequest, letting one instanceof check cover both.
 */
package com.lanranor.app.launch.request;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ActiveRequest extends LaunchRequest {

    private ActiveRequest() {
        super(null);
    }

    public ActiveRequest(DefaultConstructorMarker marker) {
        this();
    }

}
