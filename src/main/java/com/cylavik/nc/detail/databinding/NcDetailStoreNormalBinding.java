/*
 * Declares the views and the two bindable variables, list item and click listener, of the plain
 * store layout; an implementation supplies the setters and fills the fields through the
 * constructor. itemLayout and infoLayout are assigned the same view, so any change made through
 * either name shows on the other.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.network.model.ShopModel;

public abstract class NcDetailStoreNormalBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ShopModel.ListBean mListItem;
    @Bindable
    protected View.OnClickListener mClickListener;

    public abstract void setListItem(@Nullable ShopModel.ListBean listItem);
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public final com.cylavik.nc.core.widget.RoundLinearLayout itemLayout;

    /** The store's info area, under the name that StoreFragment reads it by. */
    @NonNull
    public final com.cylavik.nc.core.widget.RoundLinearLayout infoLayout;
    @NonNull
    public final android.widget.TextView distanceText;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight labelFlowLayout;
    @NonNull
    public final android.widget.ImageView locationIcon;
    @NonNull
    public final android.widget.ImageView locationArrow;


    /**
     * The parameters come in a different order from the fields, and the address text is not among
     * them; an implementation keeps that view itself.
     */
    protected NcDetailStoreNormalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView locationIcon
        , android.widget.ImageView locationArrow
        , com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight labelFlowLayout
        , com.cylavik.nc.core.widget.RoundLinearLayout itemLayout
        , android.widget.TextView distanceText
        , android.widget.TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.locationIcon = locationIcon;
        this.locationArrow = locationArrow;
        this.itemLayout = itemLayout;
        this.infoLayout = itemLayout;
        this.distanceText = distanceText;
        this.titleText = titleText;
        this.labelFlowLayout = labelFlowLayout;
    }
}
