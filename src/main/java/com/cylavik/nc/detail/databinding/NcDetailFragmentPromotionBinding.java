/*
 * Declares the views and bindable state for a promotion row: a root LinearLayout, a content
 * TextView, an expanded flag, a click listener and a PromotionModel. A concrete subclass
 * implements the three abstract setters to push changes into the views.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.network.model.PromotionModel;

public abstract class NcDetailFragmentPromotionBinding extends ViewDataBinding {
    public final LinearLayout mRootLayout;
    public final TextView mContentText;
    @Bindable
    protected boolean mExpanded;
    @Bindable
    protected View.OnClickListener mClickListener;
    @Bindable
    protected PromotionModel mPromotion;

    /**
     * Both view references are assigned once here and cannot change afterwards.
     */
    protected NcDetailFragmentPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout RootLayout
        , TextView ContentText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRootLayout = RootLayout;
        this.mContentText = ContentText;
    }
    public abstract void setExpanded(boolean Expanded);
    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);
    public abstract void setPromotion(com.cylavik.nc.detail.network.model.PromotionModel Promotion);
}
