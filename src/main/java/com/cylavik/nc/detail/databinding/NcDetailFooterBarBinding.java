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
 * Binding of nc_detail_footer_bar: the detail screen's bottom bar: its top line and the row its buttons go in.
 */
public abstract class NcDetailFooterBarBinding extends ViewDataBinding {

    @NonNull
    public final android.view.View line;

    @NonNull
    public final android.widget.LinearLayout bottomFooterLayout;

    protected NcDetailFooterBarBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.view.View line
            , android.widget.LinearLayout bottomFooterLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.line = line;
        this.bottomFooterLayout = bottomFooterLayout;
    }

    @NonNull
    public static NcDetailFooterBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_footer_bar, root, attachToRoot);
    }

    @NonNull
    public static NcDetailFooterBarBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_footer_bar, null, false);
    }

    public static NcDetailFooterBarBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
