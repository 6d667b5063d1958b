/*
 * Fills type-2 list items with a WantCarComponent view; type 2 is the ListItem default. The first
 * bind into an empty root container creates the component, adds its view and registers its child
 * view with the fragment. Later binds into a container that already has children only tell the
 * component's WantCarViewModel to reload its data.
 */
package com.cylavik.nc.list.list.adapter;

import android.view.ViewGroup;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.list.R;
import com.cylavik.nc.list.list.component.WantCarComponent;
import com.cylavik.nc.list.list.component.view.WantCarView;
import com.cylavik.nc.list.list.model.ListItem;
import com.cylavik.nc.list.wantcar.viewmodel.WantCarViewModel;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

public class EmptyItemDelegate implements ItemViewDelegate<ListItem> {


    /**
     * Holds the component created by the most recent first-time bind; the reload branch reads this
     * field.
     */
    private WantCarComponent component;
    private RawFragment fragment;

    public EmptyItemDelegate(RawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemViewType() {
        return R.layout.nc_list_item_list_empty;
    }

    @Override
    public boolean isForViewType(ListItem item, int position) {
        if (item == null) {
            return false;
        }
        return 2 == item.type ? true : false;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, ListItem item, int position) {
        if (holder == null || holder.getRootView() == null || item == null) {
            return;
        }
        ViewGroup container = (ViewGroup) holder.getRootView();
        // The container's child count, not the component field, decides whether to build a new
        // component or reload the existing one.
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
