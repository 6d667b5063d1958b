/*
 * Declares the views and bindable variables of the store image layout, which a concrete binding
 * fills in. The constructor receives the store picture once and stores it in storeImage, image and
 * imageView, so all three always refer to one object. The three setters are abstract, so list
 * item, title and click listener reach the views only through an implementation's binding pass.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.network.model.ShopModel;

public abstract class NcDetailStoreImgBinding extends ViewDataBinding {

    /** The same view as storeImage, under the name that the callers read. */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView imageView;

    // variables
    @Bindable
    protected ShopModel.ListBean mListItem;
    @Bindable
    protected String mTitle;
    @Bindable
    protected View.OnClickListener mClickListener;

    public abstract void setListItem(@Nullable ShopModel.ListBean listItem);
    public abstract void setTitle(@Nullable String title);
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView storeImage;

    /** The store picture, under the name that StoreFragment reads it by. */
    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView image;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    public final android.widget.TextView addressText;
    @NonNull
    public final com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight labelFlowLayout;
    @NonNull
    public final android.widget.TextView storeNameText;
    @NonNull
    public final android.widget.ImageView locationArrow;
    @NonNull
    public final android.widget.ImageView locationIcon;


    /**
     * The parameter order differs from the field order, and each parameter is assigned straight to
     * its field. An implementation must therefore pass the views in exactly this order, or a view
     * of the same type lands in the wrong field.
     */
    protected NcDetailStoreImgBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout containerLayout
        , android.widget.ImageView locationIcon
        , android.widget.ImageView locationArrow
        , com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight labelFlowLayout
        , com.facebook.drawee.view.SimpleDraweeView storeImage
        , android.widget.TextView titleText
        , android.widget.TextView addressText
        , android.widget.TextView storeNameText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.locationIcon = locationIcon;
        this.locationArrow = locationArrow;
        this.labelFlowLayout = labelFlowLayout;
        this.storeImage = storeImage;
        this.image = storeImage;
        this.titleText = titleText;
        this.addressText = addressText;
        this.storeNameText = storeNameText;
        this.imageView = storeImage;
    }
}
