/*
 * Declares the binding for an icon item: a root layout, a drawee image and an icon view, plus an
 * enabled flag and a click listener that subclasses bind.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.ViewDataBinding;

public abstract class IconItemBinding extends ViewDataBinding {

    public final android.widget.RelativeLayout mRoot;
    public final com.facebook.drawee.view.SimpleDraweeView ivIcon;
    public final android.widget.ImageView mIconView;
    /**
     * A Boolean object, so it can be null as well as true or false.
     */
    protected Boolean mEnabled;
    protected android.view.View.OnClickListener mClickListener;

    protected IconItemBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.RelativeLayout mRoot, com.facebook.drawee.view.SimpleDraweeView ivIcon, android.widget.ImageView mIconView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRoot = mRoot;
        this.ivIcon = ivIcon;
        this.mIconView = mIconView;
    }
    public abstract void setEnabled(Boolean EnabledState);

    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);

}
