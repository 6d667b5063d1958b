/*
 * Holds the state bound to a multi-image block: one bindable multi-image model, the included
 * header binding, the indicator row and a scrolling view pager. The header binding is registered
 * as a contained child here in the base constructor, so the subclass registers only the
 * bottom-line child itself.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.network.model.multiimage.MultiImageModel;
import com.cylavik.nc.core.widget.viewpager.ScrollViewPager;

public abstract class NcDetailFragmentMultiImageBinding extends ViewDataBinding {

    @Bindable
    protected MultiImageModel mMultiImageModel;

    public final NcDetailHeaderLayoutBinding headerBinding;
    public final LinearLayout indicatorLayout;
    public final ScrollViewPager viewPager;

    protected NcDetailFragmentMultiImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                NcDetailHeaderLayoutBinding headerBinding, LinearLayout indicatorLayout,
                                                ScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        setContainedBinding(this.headerBinding);
        this.indicatorLayout = indicatorLayout;
        this.viewPager = viewPager;
    }

    public abstract void setMultiImageModel(MultiImageModel multiImageModel);
}
