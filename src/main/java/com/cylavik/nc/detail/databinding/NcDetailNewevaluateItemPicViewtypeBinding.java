/*
 * Base binding for a picture tile in an owner-evaluation list. It exposes the picture view and its
 * frame container, and holds the bindable list bean whose setter a subclass provides.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class NcDetailNewevaluateItemPicViewtypeBinding extends androidx.databinding.ViewDataBinding {

    // views
    public final com.facebook.drawee.view.SimpleDraweeView picView;
    // variables
    @Bindable
    protected com.cylavik.nc.detail.network.model.NewCarOwnerEvaluateModel.ListBean mListBean;
    public final android.widget.FrameLayout picContainer;

    /**
     * In the subclass's lookup, picContainer is the layout root. This constructor just stores both
     * views.
     */
    protected NcDetailNewevaluateItemPicViewtypeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.facebook.drawee.view.SimpleDraweeView picView, android.widget.FrameLayout picContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picView = picView;
        this.picContainer = picContainer;
    }
    public abstract void setListBean(com.cylavik.nc.detail.network.model.NewCarOwnerEvaluateModel.ListBean ListBean);
}
