package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.home.R;

/**
 * Binding of nc_home_layout_home_new_car_footer, the footer of the new car section: "see all"
 * (home_look_all_new_car) and, when there is a service link, the service call (home_service_call).
 */
public abstract class NcHomeLayoutHomeNewCarFooterBinding extends ViewDataBinding {
    public final LinearLayout leftLayout;

    public final LinearLayout rightLayout;

    @Bindable
    protected boolean mVisible;

    @Bindable
    protected OnClickListener mClickListener;

    protected NcHomeLayoutHomeNewCarFooterBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout leftLayout,
            LinearLayout rightLayout) {
        super(bindingComponent, root, localFieldCount);
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }

    public abstract void setVisible(boolean visible);

    public abstract void setClickListener(OnClickListener clickListener);

    public static NcHomeLayoutHomeNewCarFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcHomeLayoutHomeNewCarFooterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_home_layout_home_new_car_footer, parent, attachToParent);
    }
}
