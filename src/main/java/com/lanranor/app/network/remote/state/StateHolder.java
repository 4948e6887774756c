/*
 * Holds one JsonObject, created with the holder, and getStore returns that same instance to every
 * caller, so all callers share it.
 */
package com.lanranor.app.network.remote.state;

import com.google.gson.JsonObject;

public final class StateHolder {

    private final JsonObject store = new JsonObject();

    public final JsonObject getStore() {
        return store;
    }

}
