package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.wlk.modulesecommerce.userarea.module.UserAreaModule.UserAreaItemModule;

/**
 * Binding of nc_home_user_area_item_type_title, a title entry of the user area.
 */
public abstract class NcHomeUserAreaItemTypeTitleBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;

    public final TextView titleView;

    @Bindable
    protected UserAreaItemModule mUserAreaItem;

    protected NcHomeUserAreaItemTypeTitleBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout frameLayout,
            TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.titleView = titleView;
    }

    public abstract void setUserAreaItem(UserAreaItemModule userAreaItem);

    public static NcHomeUserAreaItemTypeTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcHomeUserAreaItemTypeTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_home_user_area_item_type_title, parent, attachToParent);
    }
}
