/*
 * Defines the binding type for the QR-scan fragment layout: the title container, flashlight icon
 * and label, scan hint text and ZXingView are exposed as final fields. A bindable click handler
 * and a ScanQRViewModel are held for the implementation to read on each bind pass, and they are
 * set through abstract setters. The inflate methods build the tree from nc_mine_fragment_scanqr
 * and return the implementation cast to this type.
 */
package com.cylavik.nc.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.cylavik.nc.mine.R;
import com.cylavik.nc.mine.scanqr.viewmodel.ScanQRViewModel;

public abstract class NcMineFragmentScanqrBinding extends ViewDataBinding {

    public final FrameLayout titleLayout;
    public final ImageView flashlightImage;
    public final TextView flashlightText;
    public final TextView scanHintText;
    public final ZXingView zxingView;

    @Bindable
    protected View.OnClickListener clickHandler;
    @Bindable
    protected ScanQRViewModel viewModel;

    protected NcMineFragmentScanqrBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout titleLayout, ImageView flashlightImage, TextView flashlightText, TextView scanHintText, ZXingView zxingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLayout = titleLayout;
        this.flashlightImage = flashlightImage;
        this.flashlightText = flashlightText;
        this.scanHintText = scanHintText;
        this.zxingView = zxingView;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public abstract void setViewModel(ScanQRViewModel viewModel);

    /**
     * Uses the app-wide default binding component.
     */
    public static NcMineFragmentScanqrBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NcMineFragmentScanqrBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view to
        // a container itself.
        return (NcMineFragmentScanqrBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nc_mine_fragment_scanqr, null, false, component);
    }
}
