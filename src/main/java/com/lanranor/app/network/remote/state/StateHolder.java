package com.lanranor.app.network.remote.state;

import f.c.b.o;

public final class StateHolder {

    /**
     * Created once with the holder and never reassigned, so getStore always returns this same
     * instance.
     */
    private final o store = new o();

    public final o getStore() {
        return store;
    }

}
