package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.wlk.modulesecommerce.userarea.module.UserAreaModule.UserAreaItemModule;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Binding of nc_home_user_area_item_type_car, a car entry of the user area.
 */
public abstract class NcHomeUserAreaItemTypeCarBinding extends ViewDataBinding {
    public final ConstraintLayout constraintLayout;

    public final SimpleDraweeView imageView;

    public final TextView titleView;

    public final TextView subtitleView;

    @Bindable
    protected UserAreaItemModule mUserAreaItem;

    protected NcHomeUserAreaItemTypeCarBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout constraintLayout,
            SimpleDraweeView imageView,
            TextView titleView,
            TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.constraintLayout = constraintLayout;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setUserAreaItem(UserAreaItemModule userAreaItem);

    public static NcHomeUserAreaItemTypeCarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcHomeUserAreaItemTypeCarBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_home_user_area_item_type_car, parent, attachToParent);
    }
}
