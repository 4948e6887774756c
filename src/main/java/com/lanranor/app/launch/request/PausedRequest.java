/*
 * Singleton paused request, an ActiveRequest, available only as INSTANCE.
 */
package com.lanranor.app.launch.request;

public final class PausedRequest extends ActiveRequest {

    public static final PausedRequest INSTANCE = new PausedRequest();

    private PausedRequest() {
        super(null);
    }

}
