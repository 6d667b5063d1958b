/*
 * Adapter delegate that claims feed items whose type value maps to 5 and shows them with the home
 * bottom-logo layout, binding no data from the model.
 */
package com.cylavik.nc.home.wlk.modules.feed.view;

import com.cylavik.nc.core.network.model.FeedItemModel;
import com.cylavik.nc.home.HomeResources;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

public class FeedBottomLogoItemViewType implements ItemViewDelegate<FeedItemModel> {

    @Override
    public int getItemViewType() {
        return HomeResources.LayoutIds.nc_home_layout_home_bottom_logo;
    }

    @Override
    public boolean isForViewType(FeedItemModel item, int position) {
        // A null item is rejected before its type field is read.
        if (item == null) {
            return false;
        }
        return FeedItemModel.getType(item.type) == 5;
    }

    @Override
    public void onBindItem(final ItemViewHolder holder, final FeedItemModel model, final int position) {

    }

}
