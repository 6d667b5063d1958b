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
 * Binding of nc_detail_component_consult_view: the consult line under a module, its icon, title and subtitle; icon and subtitle open the consult link.
 */
public abstract class NcDetailComponentConsultViewBinding extends ViewDataBinding {

    @NonNull
    public final com.facebook.drawee.view.SimpleDraweeView icon;

    @NonNull
    public final android.widget.TextView subTitleView;

    @Bindable
    protected com.cylavik.nc.detail.widegt.consultwidget.model.ConsultModel mConsult;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected NcDetailComponentConsultViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            com.facebook.drawee.view.SimpleDraweeView icon,
            android.widget.TextView subTitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.subTitleView = subTitleView;
    }

    public abstract void setConsult(@Nullable com.cylavik.nc.detail.widegt.consultwidget.model.ConsultModel consult);

    @Nullable
    public com.cylavik.nc.detail.widegt.consultwidget.model.ConsultModel getConsult() {
        return mConsult;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static NcDetailComponentConsultViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NcDetailComponentConsultViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NcDetailComponentConsultViewBinding>inflateInternal(inflater, R.layout.nc_detail_component_consult_view, root, attachToRoot, component);
    }

    @NonNull
    public static NcDetailComponentConsultViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailComponentConsultViewBinding bind(@NonNull View view) {
        return (NcDetailComponentConsultViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nc_detail_component_consult_view);
    }
}
