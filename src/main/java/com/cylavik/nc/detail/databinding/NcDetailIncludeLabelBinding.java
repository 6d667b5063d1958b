/*
 * Declares the bindable label string and the icon and label-title views for a label layout. It
 * also offers static inflate helpers that build the binding from that layout through the data
 * binding library.
 */
package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.R;

public abstract class NcDetailIncludeLabelBinding extends ViewDataBinding {
    public final SimpleDraweeView iconView;
    public final TextView labelTitleView;
    @Bindable
    protected String mLabel;


    protected NcDetailIncludeLabelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView iconView, TextView labelTitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.labelTitleView = labelTitleView;
    }
    public abstract void setLabel(String label);

    /**
     * Uses the default component from DataBindingUtil and delegates to the overload below.
     */
    public static NcDetailIncludeLabelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NcDetailIncludeLabelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (NcDetailIncludeLabelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nc_detail_include_label, root, attachToRoot, bindingComponent);
    }
}
