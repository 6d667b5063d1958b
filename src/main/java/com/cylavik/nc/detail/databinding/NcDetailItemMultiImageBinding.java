/*
 * Declares the single image view and the two bindable inputs of a multi-image item, an ImageBody
 * and a click listener; this class declares no setters for them, so the subclass supplies those.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.network.model.multiimage.ImageBody;

public abstract class NcDetailItemMultiImageBinding extends ViewDataBinding {
    public final SimpleDraweeView image;
    /**
     * Read by the subclass to set the image's aspect ratio and URL.
     */
    @Bindable
    protected ImageBody mImageBody;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected NcDetailItemMultiImageBinding(Object _bindingComponent, View _root, int _localFieldCount, SimpleDraweeView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

}
