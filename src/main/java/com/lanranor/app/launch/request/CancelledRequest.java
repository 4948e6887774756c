/*
 * Singleton request whose private constructor makes INSTANCE the only instance, so == works.
 */
package com.lanranor.app.launch.request;

public final class CancelledRequest extends LaunchRequest {

    public static final CancelledRequest INSTANCE = new CancelledRequest();

    private CancelledRequest() {
        super(null);
    }

}
