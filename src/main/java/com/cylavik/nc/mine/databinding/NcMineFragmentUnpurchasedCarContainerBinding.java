/*
 * Holds the root FrameLayout of the unpurchased-car container layout as a public final container
 * field, filled by the implementation.
 */
package com.cylavik.nc.mine.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class NcMineFragmentUnpurchasedCarContainerBinding extends ViewDataBinding {

    public final FrameLayout container;

    protected NcMineFragmentUnpurchasedCarContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

}
