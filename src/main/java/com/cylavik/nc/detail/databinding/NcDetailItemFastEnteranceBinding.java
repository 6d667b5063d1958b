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
 * Binding of nc_detail_item_fast_enterance: an entry of the detail screen's row of module shortcuts.
 */
public abstract class NcDetailItemFastEnteranceBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView textView;

    @Bindable
    protected com.cylavik.nc.detail.modules.main.pojo.FastEnteranceHolder mHolder;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected NcDetailItemFastEnteranceBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public abstract void setHolder(@Nullable com.cylavik.nc.detail.modules.main.pojo.FastEnteranceHolder holder);

    @Nullable
    public com.cylavik.nc.detail.modules.main.pojo.FastEnteranceHolder getHolder() {
        return mHolder;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static NcDetailItemFastEnteranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_fast_enterance, root, attachToRoot);
    }

    @NonNull
    public static NcDetailItemFastEnteranceBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_item_fast_enterance, null, false);
    }

    public static NcDetailItemFastEnteranceBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
