/*
 * Declares the binding for a seek layout that exposes only the seekOneView text view, with no
 * bindable variables or setters.
 */
package com.cylavik.nc.live.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class NcLiveSeekViewBinding extends ViewDataBinding {

    // texts
    public final TextView seekOneView;

    protected NcLiveSeekViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView seekOneView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekOneView = seekOneView;
    }

}
