/*
 * Declares the load-failed layout's binding: two text views (a failure message and a retry button)
 * and a bindable click listener that the concrete binding wires to the retry button.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NcDetailVrLoadFailedBinding extends ViewDataBinding {
    @Bindable
    protected View.OnClickListener mClickListener;
    @NonNull
    public final TextView failMessage;
    @NonNull
    public final TextView retryButton;
    /**
     * The views come already mapped from the concrete binding's slots.
     */
    protected NcDetailVrLoadFailedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView failMessage
        , TextView retryButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.failMessage = failMessage;
        this.retryButton = retryButton;
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);
}
