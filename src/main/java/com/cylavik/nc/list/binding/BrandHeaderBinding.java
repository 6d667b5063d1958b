package com.cylavik.nc.list.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.core.network.model.CollectConfig;
import com.cylavik.nc.core.network.model.ObservableState;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.databinding.NcListLayoutCollectUserCarFooterBinding;
import com.cylavik.nc.list.list.ListFragment;

/**
 * The older list's name of the binding of nc_list_layout_collect_user_car_footer (the "sell your
 * car" row), which the list's footer and the brand pop's header show: it is handed a click handler
 * and a state model.
 */
public abstract class BrandHeaderBinding extends NcListLayoutCollectUserCarFooterBinding {

    protected ObservableState model;
    public final View root;

    protected BrandHeaderBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout footerLayout, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount, footerLayout, frameLayout);
        this.root = root;
    }

    public static BrandHeaderBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_list_layout_collect_user_car_footer, null, false);
    }

    /** The list page handles the row's tap. */
    public void setListFragment(ListFragment listFragment) {
        setClickHandler(listFragment);
    }

    public void setConfig(CollectConfig config) {
        setModel(config);
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public abstract void setModel(ObservableState model);
}
