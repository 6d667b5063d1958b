/*
 * Holds the views of one brand row in the brand pop-up (a SimpleDraweeView brand image, an
 * ImageView icon and a brand-name TextView) plus the bindable OptionItem whose values a subclass
 * pushes into them.
 */
package com.cylavik.nc.list.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.network.model.options.OptionItem;

public abstract class NcListPopItemBrandBinding extends ViewDataBinding {
    public final SimpleDraweeView brandImage;
    public final ImageView icon;
    public final TextView brandName;
    @Bindable
    protected OptionItem item;

    protected NcListPopItemBrandBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SimpleDraweeView brandImage, ImageView icon, TextView brandName
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandImage = brandImage;
        this.icon = icon;
        this.brandName = brandName;
    }

}
