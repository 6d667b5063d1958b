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
 * Binding of nc_detail_vr_right_item: a button at the right side of the panorama view.
 */
public abstract class NcDetailVrRightItemBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView textView;

    @Bindable
    protected java.lang.String mText;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected NcDetailVrRightItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setText(@Nullable java.lang.String text);

    @Nullable
    public java.lang.String getText() {
        return mText;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static NcDetailVrRightItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_vr_right_item, root, attachToRoot);
    }

    @NonNull
    public static NcDetailVrRightItemBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_vr_right_item, null, false);
    }

    public static NcDetailVrRightItemBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
