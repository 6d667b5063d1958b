/*
 * Abstract base for the car delivery section's binding: it holds the click listener and delivery
 * model that a subclass's setters write, and the four views the subclass locates in the layout.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NcDetailFragmentCarDeliveryBinding extends ViewDataBinding {

    /**
     * Written by setClickListener in the subclass and read at each binding pass.
     */
    @Bindable
    protected android.view.View.OnClickListener mClickListener;
    @Bindable
    protected com.cylavik.nc.detail.modulesecommerce.delivery.module.CarDeliveryModel mDeliveryModel;

    /**
     * Stores the views passed in by the subclass; the local field count is forwarded unchanged.
     */
    protected NcDetailFragmentCarDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount
, androidx.constraintlayout.widget.ConstraintLayout container
, android.widget.TextView buttonView
, android.widget.TextView timelinessView
, android.widget.TextView titleView
)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.buttonView = buttonView;
        this.timelinessView = timelinessView;
        this.titleView = titleView;
    }
    public abstract void setClickListener( @Nullable android.view.View.OnClickListener ClickListener);
    public abstract void setDeliveryModel( @Nullable com.cylavik.nc.detail.modulesecommerce.delivery.module.CarDeliveryModel DeliveryModel);


    /**
     * The root layout, which also receives the click listener.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @Nullable
    public final android.widget.TextView buttonView;
    @Nullable
    public final android.widget.TextView timelinessView;
    @Nullable
    public final android.widget.TextView titleView;

}
