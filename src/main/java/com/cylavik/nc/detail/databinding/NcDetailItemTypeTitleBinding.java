package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.R;

/**
 * Binding of nc_detail_item_type_title: the title row of a bottom dialog, with its close button.
 */
public abstract class NcDetailItemTypeTitleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;

    @NonNull
    public final android.widget.ImageView closeView;

    @Bindable
    protected java.lang.String mTitle;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected NcDetailItemTypeTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView titleText
            , android.widget.ImageView closeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.closeView = closeView;
    }

    public abstract void setTitle(@Nullable java.lang.String title);

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static NcDetailItemTypeTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_type_title, root, attachToRoot);
    }

    @NonNull
    public static NcDetailItemTypeTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_type_title, null, false);
    }

    public static NcDetailItemTypeTitleBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
