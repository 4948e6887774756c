/*
 * Lifecycle observer holding four references fixed at construction. On ON_CREATE it subscribes the
 * observer to the source with observeForever, and on ON_DESTROY it detaches the destroy observer
 * from the destroy source. Which subscription ends on destroy depends entirely on the pair passed
 * as destroySource and destroyObserver.
 */
package com.lanranor.core.platform.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

public final class BaseActivity$observeTillDestroyNotNull$$inlined$addObserver$2 implements LifecycleObserver {
    final Observer $destroyObserver$inlined;
    final LiveData $destroySource$inlined;
    final Observer $observer$inlined;
    final LiveData $source$inlined;

    /**
     * Arguments are stored as given. A null source or destroySource throws NullPointerException
     * when its lifecycle event arrives.
     */
    public BaseActivity$observeTillDestroyNotNull$$inlined$addObserver$2(LiveData source, Observer observer, LiveData destroySource, Observer destroyObserver) {
        this.$source$inlined = source;
        this.$observer$inlined = observer;
        this.$destroySource$inlined = destroySource;
        this.$destroyObserver$inlined = destroyObserver;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void onCreate() {
        // The subscription ignores lifecycle state and lasts until removeObserver is called for
        // this observer.
        this.$source$inlined.observeForever(this.$observer$inlined);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        this.$destroySource$inlined.removeObserver(this.$destroyObserver$inlined);
    }
}
