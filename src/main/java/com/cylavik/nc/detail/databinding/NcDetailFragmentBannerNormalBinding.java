/*
 * Declares the abstract binding for a banner layout: public references to its container, image and
 * three text views, and protected @Bindable fields for a BannerNormalHolder, a BannerNormalModel
 * and a click listener. A subclass maps the views, passes them to the constructor and implements
 * the three setters, which are the way callers supply these values.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.modules.bannernormal.pojo.BannerNormalHolder;
import com.cylavik.nc.detail.network.model.BannerNormalModel;

public  abstract class NcDetailFragmentBannerNormalBinding extends ViewDataBinding {

    @Bindable
    protected BannerNormalHolder mHolder;
    @Bindable
    protected BannerNormalModel mModel;
    @Bindable
    protected View.OnClickListener mClickListener;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final SimpleDraweeView bannerImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subTitleText;
    @NonNull
    public final TextView priceText;

    protected NcDetailFragmentBannerNormalBinding(Object bindingComponent, View root, int localFieldCount
        , ConstraintLayout container
        , SimpleDraweeView bannerImage
        , TextView titleText
        , TextView subTitleText
        , TextView priceText
    ) {
            // localFieldCount goes to ViewDataBinding, which uses it to size its table of observed
            // local fields. The views are stored exactly as the subclass passes them in.
            super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.bannerImage = bannerImage;
        this.titleText = titleText;
        this.subTitleText = subTitleText;
        this.priceText = priceText;
    }

    /**
     * The concrete binding stores these values; the declarations here only fix the names and types
     * that callers use.
     */
    public abstract void  setHolder(@Nullable BannerNormalHolder Holder);

    public abstract void  setModel(@Nullable BannerNormalModel Model);

    public abstract void  setClickListener(@Nullable View.OnClickListener ClickListener);
}
