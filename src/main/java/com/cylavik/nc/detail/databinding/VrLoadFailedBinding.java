/*
 * Declares the load-failure panel's two text views and the click listener that subclasses store
 * through setClickListener.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class VrLoadFailedBinding extends ViewDataBinding {
    public final TextView retryButton;
    public final TextView cancelButton;
    protected View.OnClickListener clickListener;

    protected VrLoadFailedBinding(Object bindingComponent, View root, int localFieldCount, TextView retryButton,
                                  TextView cancelButton) {
        super(bindingComponent, root, localFieldCount);
        this.retryButton = retryButton;
        this.cancelButton = cancelButton;
    }


    public abstract void setClickListener(View.OnClickListener clickListener);

}
