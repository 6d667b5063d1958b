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
 * Binding of nc_detail_dialog_cut_price_notice: the price-drop notice dialog, its text, the call-me switch with the phone number, the open button and close button.
 */
public abstract class NcDetailDialogCutPriceNoticeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView closeButton;

    @NonNull
    public final android.widget.CompoundButton switchView;

    @NonNull
    public final android.widget.TextView actionButton;

    @Bindable
    protected com.cylavik.nc.detail.network.model.CutPriceNoticeModel mCutPriceNotice;

    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected NcDetailDialogCutPriceNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView closeButton,
            android.widget.CompoundButton switchView,
            android.widget.TextView actionButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.switchView = switchView;
        this.actionButton = actionButton;
    }

    public abstract void setCutPriceNotice(@Nullable com.cylavik.nc.detail.network.model.CutPriceNoticeModel cutPriceNotice);

    @Nullable
    public com.cylavik.nc.detail.network.model.CutPriceNoticeModel getCutPriceNotice() {
        return mCutPriceNotice;
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    @Nullable
    public android.view.View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static NcDetailDialogCutPriceNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NcDetailDialogCutPriceNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<NcDetailDialogCutPriceNoticeBinding>inflateInternal(inflater, R.layout.nc_detail_dialog_cut_price_notice, root, attachToRoot, component);
    }

    @NonNull
    public static NcDetailDialogCutPriceNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcDetailDialogCutPriceNoticeBinding bind(@NonNull View view) {
        return (NcDetailDialogCutPriceNoticeBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nc_detail_dialog_cut_price_notice);
    }
}
