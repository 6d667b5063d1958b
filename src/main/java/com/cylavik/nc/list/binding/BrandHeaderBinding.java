package com.cylavik.nc.list.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cylavik.nc.core.network.model.ObservableState;
import com.cylavik.nc.list.databinding.NcListLayoutCollectUserCarFooterBinding;

/**
 * The older list footer's name of the binding of nc_list_layout_collect_user_car_footer (the
 * "sell your car" row): it is handed the footer's click handler and state model.
 */
public abstract class BrandHeaderBinding extends NcListLayoutCollectUserCarFooterBinding {

    protected ObservableState model;

    protected BrandHeaderBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout footerLayout, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount, footerLayout, frameLayout);
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public abstract void setModel(ObservableState model);
}
