/*
 * Declares the holder for one seller entry in the bottom bar: final references to the photo, the
 * level logo, the name and a separator line, plus the bindable seller record. Static factories
 * inflate the item layout and return its binding. The one-argument inflate uses the default
 * binding component.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.base.DirectConnectModel;
import com.cylavik.nc.detail.R;

public abstract class DirectBottomBarItemBinding extends ViewDataBinding {

    public final SimpleDraweeView salerPhoto;

    public final SimpleDraweeView salerLevelLogo;

    public final TextView salerName;

    public final View viewLine;

    /**
     * May be null, and the subclass then writes null URLs and a null name.
     */
    protected DirectConnectModel.SellerInfo sellerInfo;

    protected DirectBottomBarItemBinding(Object bindingComponent, View root, int localFieldCount
        , SimpleDraweeView salerPhoto
        , SimpleDraweeView salerLevelLogo
        , TextView salerName
        , View viewLine
    ) {
        super(bindingComponent, root, localFieldCount);
        this.salerPhoto = salerPhoto;
        this.salerLevelLogo = salerLevelLogo;
        this.salerName = salerName;
        this.viewLine = viewLine;
    }
    public abstract void setSellerInfo(DirectConnectModel.SellerInfo sellerInfo);

    public static DirectBottomBarItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DirectBottomBarItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // A null parent with attach set to false means the caller must add getRoot() to a
        // container itself. The layout must resolve to this binding type, or the cast fails.
        return (DirectBottomBarItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nc_detail_direct_bottom_bar_item, null, false, bindingComponent);
    }
}
