/*
 * Holds the five views and four variables of a car row. A subclass supplies the views from its
 * mapped bindings and implements the abstract setters that write the variables and trigger a
 * rebind.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.network.model.DetailCarModel;

public abstract class CarItemBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final SimpleDraweeView carImage;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final TextView tagUpText;
    @NonNull
    public final SimpleDraweeView tagBackground;
    @NonNull
    public final TextView tagDownText;
    // variables
    protected View.OnClickListener clickListener;
    /**
     * Nullable. CarItemBinding treats null as false, which hides fullPriceText.
     */
    protected Boolean fullPriceVisible;
    /**
     * Nullable. CarItemBinding treats null as false, which selects the no-loan texts.
     */
    protected Boolean loanVisible;
    /**
     * Nullable. When it is null, CarItemBinding writes nulls into every model-driven view.
     */
    protected DetailCarModel carModel;

    /**
     * localFieldCount is passed to ViewDataBinding unchanged. CarItemBinding passes 0.
     */
    protected CarItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , SimpleDraweeView carImage
            , RelativeLayout container
            , TextView tagUpText
            , SimpleDraweeView tagBackground
            , TextView tagDownText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.carImage = carImage;
        this.container = container;
        this.tagUpText = tagUpText;
        this.tagBackground = tagBackground;
        this.tagDownText = tagDownText;
    }

    public abstract void setLoanVisible(@Nullable Boolean loanVisible);

    public abstract void setFullPriceVisible(@Nullable Boolean fullPriceVisible);

    public abstract void setCarModel(@Nullable DetailCarModel carModel);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
