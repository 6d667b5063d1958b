/*
 * Declares the dialog header binding's two bindable values, a Header model and a click listener,
 * and the one view it exposes, the button. A subclass locates the button and implements both
 * setters.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.network.model.GroupBuyCouponModel;

public abstract class NcDetailGroupBuyDialogHeaderTypeBinding extends ViewDataBinding {

    @Bindable
    protected GroupBuyCouponModel.Header mHeader;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    /**
     * The subclass puts both the header's button text and the click listener on this view.
     */
    @NonNull
    public final android.widget.TextView buttonView;

    protected NcDetailGroupBuyDialogHeaderTypeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView buttonView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonView = buttonView;
    }

    public abstract void setHeader(@Nullable GroupBuyCouponModel.Header header);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
}
