/*
 * Declares a rounded container and its image for a red-packet search item, both set once by the
 * constructor, plus a bindable image URL and click listener whose setters the implementation
 * supplies.
 */
package com.cylavik.nc.search.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.widget.RoundLinearLayout;

public abstract class NcSearchRedpacketItemBinding extends ViewDataBinding {
    public final RoundLinearLayout container;

    public final SimpleDraweeView image;

    @Bindable
    protected String mImageUrl;

    @Bindable
    protected View.OnClickListener mClickListener;

    protected NcSearchRedpacketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
          RoundLinearLayout container, SimpleDraweeView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.image = image;
    }

}
