/*
 * Abstract data binding for a clickable image-and-label container: it keeps the SimpleDraweeView
 * and the LinearLayout, plus the label, image URL, click listener and target values that a
 * subclass binds to them.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ImageBaseBinding extends ViewDataBinding {
    public final SimpleDraweeView mImageView;
    public final LinearLayout mContainer;
    protected String mLabel;
    protected String mImageUrl;
    protected View.OnClickListener mClickListener;
    protected String mTarget;

    protected ImageBaseBinding(Object component, View lookup, int index, SimpleDraweeView imageView, LinearLayout container) {
        super(component, lookup, index);
        this.mImageView = imageView;
        this.mContainer = container;
    }
}
