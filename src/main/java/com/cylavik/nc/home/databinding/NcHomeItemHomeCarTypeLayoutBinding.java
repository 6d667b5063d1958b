package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.home.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding of nc_home_item_home_car_type_layout, one car type entry: picture and name.
 */
public abstract class NcHomeItemHomeCarTypeLayoutBinding extends ViewDataBinding {
    public final SimpleDraweeView imageView;

    public final TextView titleView;

    protected NcHomeItemHomeCarTypeLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            SimpleDraweeView imageView,
            TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
    }

    public static NcHomeItemHomeCarTypeLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcHomeItemHomeCarTypeLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_home_item_home_car_type_layout, parent, attachToParent);
    }
}
