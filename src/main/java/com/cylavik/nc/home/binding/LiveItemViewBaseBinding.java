/*
 * Base binding type that stores the LiveItemView a concrete binding finds and passes in, exposing
 * it as a public final field for callers to configure directly.
 */
package com.cylavik.nc.home.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylavik.nc.home.agent.live.view.LiveItemView;

public abstract class LiveItemViewBaseBinding extends ViewDataBinding {
    public final LiveItemView liveItemView;

    protected LiveItemViewBaseBinding(Object bindingComponent, View root, int localFieldCount
        , LiveItemView liveItemView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.liveItemView = liveItemView;
    }
}
