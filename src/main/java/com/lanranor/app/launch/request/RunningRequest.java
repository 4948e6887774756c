/*
 * Singleton running request that matches active-state checks as an ActiveRequest, and only
 * INSTANCE exists.
 */
package com.lanranor.app.launch.request;

public final class RunningRequest extends ActiveRequest {

    public static final RunningRequest INSTANCE = new RunningRequest();

    private RunningRequest() {
        super(null);
    }

}
