package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.R;

/**
 * Binding of nc_detail_layout_section: the row that a SectionLayout puts its tabs in.
 */
public abstract class NcDetailLayoutSectionBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout container;

    protected NcDetailLayoutSectionBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static NcDetailLayoutSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_layout_section, root, attachToRoot);
    }

    @NonNull
    public static NcDetailLayoutSectionBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_detail_layout_section, null, false);
    }

    public static NcDetailLayoutSectionBinding bind(@NonNull View view) {
        return DataBindingUtil.bind(view);
    }
}
