/*
 * Holds the ConvenientBanner of the unpurchased-car banner layout as a public final field, filled
 * by the implementation's constructor from the mapped view array.
 */
package com.cylavik.nc.mine.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.widget.banner.ConvenientBanner;

public abstract class NcMineFragmentUnpurchasedCarBannerBinding extends ViewDataBinding {

    public final ConvenientBanner banner;

    protected NcMineFragmentUnpurchasedCarBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConvenientBanner banner
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

}
