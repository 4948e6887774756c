/*
 * Root of the request states, where subclasses pass null to the marker constructor, which ignores
 * it.
 */
package com.lanranor.app.launch.request;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LaunchRequest {

    private LaunchRequest() {
    }

    public LaunchRequest(DefaultConstructorMarker marker) {
        this();
    }
}
