/*
 * Holds the single SimpleDraweeView of the placeholder-image layout as a public final field, which
 * the implementation's constructor fills from the mapped view array.
 */
package com.cylavik.nc.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public abstract class NcMineFragmentPlaceholderImageBinding extends ViewDataBinding {

    public final SimpleDraweeView placeholderImage;

    protected NcMineFragmentPlaceholderImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView placeholderImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeholderImage = placeholderImage;
    }

}
