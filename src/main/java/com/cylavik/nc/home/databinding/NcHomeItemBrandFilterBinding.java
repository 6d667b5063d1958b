package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.wlk.modulesecommerce.homeheader.model.HomeHeaderModel.BrandFilterItem;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding of nc_home_item_brand_filter, one brand of the brand filter: logo, name and label.
 */
public abstract class NcHomeItemBrandFilterBinding extends ViewDataBinding {
    public final SimpleDraweeView icon;

    public final TextView labelView;

    public final TextView nameView;

    @Bindable
    protected BrandFilterItem mItem;

    @Bindable
    protected OnClickListener mClickListener;

    protected NcHomeItemBrandFilterBinding(Object bindingComponent, View root, int localFieldCount,
            SimpleDraweeView icon,
            TextView labelView,
            TextView nameView) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.labelView = labelView;
        this.nameView = nameView;
    }

    public abstract void setItem(BrandFilterItem item);

    public abstract void setClickListener(OnClickListener clickListener);

    public static NcHomeItemBrandFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcHomeItemBrandFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_home_item_brand_filter, parent, attachToParent);
    }
}
