/*
 * Lifecycle observer that subscribes one observer to a LiveData with observeForever when its owner
 * reaches ON_CREATE, and detaches a second observer from a second LiveData on ON_DESTROY.
 */
package com.lanranor.core.platform.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

public final class BaseActivity$observeTillDestroy$$inlined$addObserver$1 implements LifecycleObserver {
    Observer $destroyObserver$inlined;
    LiveData $destroySource$inlined;
    Observer $observer$inlined;
    LiveData $source$inlined;

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        // observeForever keeps delivering changes whatever the lifecycle state, until
        // removeObserver is called for that observer.
        this.$source$inlined.observeForever(this.$observer$inlined);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        this.$destroySource$inlined.removeObserver(this.$destroyObserver$inlined);
    }
}
