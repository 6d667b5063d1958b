/*
 * Declares the binding for a general extension view. It holds a banner image, two included marquee
 * bindings, a container and a recycler list, plus one bindable variable, the extension model,
 * which subclasses apply through setExtensionModel.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.ViewDataBinding;

import com.cylavik.nc.mine.network.model.GeneralExtensionModel;

public abstract class GeneralExtensionBinding extends ViewDataBinding {

    public final android.widget.FrameLayout mRoot;
    public final com.facebook.drawee.view.SimpleDraweeView ivBanner;
    public final MarqueeBinding mItemLeft;
    public final MarqueeBinding mItemRight;
    public final android.widget.LinearLayout mContainer;
    public final android.support.v7.widget.RecyclerView rvList;
    protected GeneralExtensionModel mExtensionModel;

    protected GeneralExtensionBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.FrameLayout mRoot, com.facebook.drawee.view.SimpleDraweeView ivBanner, MarqueeBinding mItemLeft, MarqueeBinding mItemRight
        , android.widget.LinearLayout mContainer, android.support.v7.widget.RecyclerView rvList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRoot = mRoot;
        this.ivBanner = ivBanner;
        this.mItemLeft = mItemLeft;
        // Both marquee bindings are registered as contained children of this binding.
        setContainedBinding(this.mItemLeft);
        this.mItemRight = mItemRight;
        setContainedBinding(this.mItemRight);
        this.mContainer = mContainer;
        this.rvList = rvList;
    }
    public abstract void setExtensionModel(GeneralExtensionModel ExtensionModel);

}
