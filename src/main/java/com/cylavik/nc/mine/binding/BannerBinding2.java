/*
 * Base binding for a layout whose one exposed view is a ConvenientBanner, which a subclass passes
 * in from its mapped views and which stays fixed afterwards.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylavik.nc.core.widget.banner.ConvenientBanner;

public abstract class BannerBinding2 extends ViewDataBinding {
    public final ConvenientBanner banner;

    protected BannerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                             ConvenientBanner banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }
}
