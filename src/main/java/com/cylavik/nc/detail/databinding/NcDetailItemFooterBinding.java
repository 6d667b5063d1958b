/*
 * Declares the footer row binding. An image view and a container are exposed as final fields, and
 * four bindable values (title, image URL, click listener and button text) are kept protected for a
 * subclass to set and apply.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class NcDetailItemFooterBinding extends ViewDataBinding {

    public final SimpleDraweeView imageView;

    public final LinearLayout container;

    @Bindable
    protected String title;
    @Bindable
    protected String imageUrl;
    @Bindable
    protected View.OnClickListener clickListener;
    @Bindable
    protected String buttonText;

    /**
     * localFieldCount goes straight to ViewDataBinding as the number of observed fields.
     */
    protected NcDetailItemFooterBinding(Object bindingComponent, View root, int localFieldCount, SimpleDraweeView imageView, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.container = container;
    }
}
