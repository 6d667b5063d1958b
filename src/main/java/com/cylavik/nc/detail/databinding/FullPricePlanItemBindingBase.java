/*
 * Holds the eight views and two variables of a full-price plan row. A subclass passes the views in
 * from its mapped slots and implements the setters that fill the variables. Four of the views,
 * priceLayout, detailText, divider and contentText, are exposed here but not written by
 * FullPricePlanItemBinding2.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.core.widget.DelTextView;
import com.cylavik.nc.detail.network.model.FullPricePlanModel;

public abstract class FullPricePlanItemBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout priceLayout;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView detailText;
    @NonNull
    public final TextView titleText;
    /**
     * A core widget type. FullPricePlanItemBinding2 writes the plan's priceDesc into it.
     */
    @NonNull
    public final DelTextView originalPriceText;
    @NonNull
    public final TextView priceText;
    // variables
    protected FullPricePlanModel.PlanPackageBean pricePlan;
    /**
     * Read at click time by dispatch in the subclass.
     */
    protected View.OnClickListener clickListener;

    /**
     * Parameter order must match the slot order the subclass passes in. localFieldCount goes
     * straight to ViewDataBinding.
     */
    protected FullPricePlanItemBindingBase(Object bindingComponent, View root, int localFieldCount
            , View divider
            , LinearLayout priceLayout
            , RelativeLayout rootLayout
            , TextView contentText
            , TextView detailText
            , TextView titleText
            , DelTextView originalPriceText
            , TextView priceText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.priceLayout = priceLayout;
        this.rootLayout = rootLayout;
        this.contentText = contentText;
        this.detailText = detailText;
        this.titleText = titleText;
        this.originalPriceText = originalPriceText;
        this.priceText = priceText;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setPricePlan(@Nullable FullPricePlanModel.PlanPackageBean pricePlan);

}
