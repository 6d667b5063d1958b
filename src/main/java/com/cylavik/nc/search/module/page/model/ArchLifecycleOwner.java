package com.cylavik.nc.search.module.page.model;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.LifecycleRegistry;

import androidx.lifecycle.LifecycleEventObserver;

/**
 * The support-library lifecycle of an AndroidX lifecycle owner: the hot-search model's live data
 * is the support library's, its hosts are AndroidX fragments. It follows the owner's events.
 */
public final class ArchLifecycleOwner implements LifecycleOwner {

    private final LifecycleRegistry registry = new LifecycleRegistry(this);

    public ArchLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        owner.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event != androidx.lifecycle.Lifecycle.Event.ON_ANY) {
                registry.handleLifecycleEvent(Lifecycle.Event.valueOf(event.name()));
            }
        });
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }
}
