/*
 * Abstract base for the banner binding: it holds the two image views handed in by the
 * implementation's constructor and the last visibility flag, and declares setVisible so callers
 * can set the flag without knowing the concrete class.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class BannerBinding extends ViewDataBinding {
    public final com.facebook.drawee.view.SimpleDraweeView leftImage;
    public final com.facebook.drawee.view.SimpleDraweeView rightImage;
    protected boolean mVisible;

    protected BannerBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView leftImage, SimpleDraweeView rightImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
    }

    public abstract void setVisible(boolean visible);
}
