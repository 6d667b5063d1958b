package com.cylavik.nc.list.list.delegate;

import android.view.ViewGroup;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.list.component.WantCarComponent;
import com.cylavik.nc.list.list.component.view.WantCarView;
import com.cylavik.nc.list.list.model.ListItemModel;
import com.cylavik.nc.list.wantcar.viewmodel.WantCarViewModel;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

/**
 * The older native list's empty row (2): the want-car form, created once and refreshed on rebind.
 */
public class EmptyDelegate implements ItemViewDelegate<ListItemModel> {

    private final RawFragment fragment;
    private WantCarComponent component;

    public EmptyDelegate(RawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemViewType() {
        return R.layout.nc_list_item_list_empty;
    }

    @Override
    public boolean isForViewType(ListItemModel item, int position) {
        return item != null && item.viewType == 2;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, ListItemModel item, int position) {
        ViewGroup container = (ViewGroup) holder.getRootView();
        if (container.getChildCount() <= 0) {
            component = new WantCarComponent();
            component.bind(fragment.getContext(), fragment);
            container.addView(((WantCarView) component.getView()).getView());
            fragment.addChild(component.getChildView());
        } else {
            ((WantCarViewModel) component.getViewModel()).initData();
        }
    }
}
