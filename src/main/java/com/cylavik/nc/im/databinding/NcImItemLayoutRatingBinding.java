package com.cylavik.nc.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.im.R;

/**
 * Binding of nc_im_item_layout_rating: the views and variables that NcImItemLayoutRatingBindingImpl binds.
 */
public abstract class NcImItemLayoutRatingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleView;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    @Bindable
    protected com.cylavik.nc.im.model.IMRatingModel.RatingItem mRatingItem;

    protected NcImItemLayoutRatingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    public abstract void setRatingItem(@Nullable com.cylavik.nc.im.model.IMRatingModel.RatingItem ratingItem);

    @Nullable
    public com.cylavik.nc.im.model.IMRatingModel.RatingItem getRatingItem() {
        return mRatingItem;
    }

    @NonNull
    public static NcImItemLayoutRatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_im_item_layout_rating, root, attachToRoot);
    }

    @NonNull
    public static NcImItemLayoutRatingBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_im_item_layout_rating, null, false);
    }

    public static NcImItemLayoutRatingBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
