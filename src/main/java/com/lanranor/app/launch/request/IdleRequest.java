/*
 * Singleton idle request exposed as INSTANCE, and no other instance can be constructed.
 */
package com.lanranor.app.launch.request;

public final class IdleRequest extends LaunchRequest {

    public static final IdleRequest INSTANCE = new IdleRequest();

    private IdleRequest() {
        super(null);
    }

}
