/*
 * Declares the scan screen's view fields and its two variables, a click listener and a
 * ScanQRViewModel. The view fields are the title layout, the flashlight icon and label, the
 * initial scan hint and the ZXingView. Setters are left to a subclass. The static inflate methods
 * build the binding from the scan fragment layout without attaching it to a parent.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.cylavik.nc.mine.R2;
import com.cylavik.nc.mine.scanqr.viewmodel.ScanQRViewModel;

public abstract class ScanQrBinding extends android.databinding.ViewDataBinding {
    public final FrameLayout titleLayout;
    public final ImageView flashlightIcon;
    public final TextView flashlightText;
    public final TextView scanInitText;
    public final ZXingView zxingView;
    protected View.OnClickListener clickListener;
    protected ScanQRViewModel viewModel;

    protected ScanQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            FrameLayout titleLayout, ImageView flashlightIcon, TextView flashlightText,
                            TextView scanInitText, ZXingView zxingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.flashlightIcon = flashlightIcon;
        this.flashlightText = flashlightText;
        this.scanInitText = scanInitText;
        this.zxingView = zxingView;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setViewModel(ScanQRViewModel viewModel);

    /**
     * Passes the default binding component; because no parent is given, the caller must add
     * getRoot() to a view hierarchy itself.
     */
    public static ScanQrBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ScanQrBinding inflate(LayoutInflater inflater, Object component) {
        return (ScanQrBinding) ViewDataBinding.inflateInternal(inflater,
                R2.layout.nc_mine_fragment_scanqr, null, false, component);
    }
}
