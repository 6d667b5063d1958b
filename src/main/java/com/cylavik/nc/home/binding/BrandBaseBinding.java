/*
 * Abstract base for a brand row binding that exposes the root layout and two text views as public
 * final fields. It holds the current brand and declares setBrand, which a subclass implements to
 * store the brand and request a rebind.
 */
package com.cylavik.nc.home.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.core.network.model.FeedItemModel;

public abstract class BrandBaseBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final TextView brandNameText;
    public final TextView carNameText;

    protected FeedItemModel.FeedBrand brand;

    protected BrandBaseBinding(Object bindingComponent, View root,
                               int localFieldCount, LinearLayout rootLayout, TextView brandNameText, TextView carNameText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.brandNameText = brandNameText;
        this.carNameText = carNameText;
    }

    public abstract void setBrand(FeedItemModel.FeedBrand brand);
}
