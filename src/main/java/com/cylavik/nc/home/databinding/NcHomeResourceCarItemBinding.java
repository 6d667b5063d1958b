package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.core.network.model.FeedItemModel.ResourceCar;
import com.cylavik.nc.home.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding of nc_home_resource_car_item, one car of a resource card: picture, title, price.
 */
public abstract class NcHomeResourceCarItemBinding extends ViewDataBinding {
    public final SimpleDraweeView imageView;

    public final TextView titleView;

    public final TextView priceView;

    @Bindable
    protected ResourceCar mResourceCar;

    protected NcHomeResourceCarItemBinding(Object bindingComponent, View root, int localFieldCount,
            SimpleDraweeView imageView,
            TextView titleView,
            TextView priceView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
        this.priceView = priceView;
    }

    public abstract void setResourceCar(ResourceCar resourceCar);

    public static NcHomeResourceCarItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcHomeResourceCarItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_home_resource_car_item, parent, attachToParent);
    }
}
