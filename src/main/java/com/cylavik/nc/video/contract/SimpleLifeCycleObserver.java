/*
 * Ties an empty handler to each of the six lifecycle events, from ON_CREATE through ON_DESTROY,
 * through its annotation. Every body is empty, so an instance of this class on its own reacts to
 * no event.
 */
package com.cylavik.nc.video.contract;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;

public class SimpleLifeCycleObserver implements LifecycleObserver {
    @OnLifecycleEvent(value = Lifecycle.Event.ON_CREATE)
    public void onCreate() {

    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_START)
    public void onStart() {

    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_RESUME)
    public void onResume() {

    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_PAUSE)
    public void onPause() {

    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    public void onStop() {

    }

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {

    }
}
