/*
 * Adapter delegate that shows the bottom logo layout, which FooterView also uses, for feed items
 * whose type maps to 5; convert leaves the inflated layout as it is.
 */
package com.cylavik.nc.home.wlk.modules.feed.view;

import com.cylavik.nc.core.network.model.FeedItemModel;
import com.cylavik.nc.home.R;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class FeedFooterItemViewType implements ItemViewType<FeedItemModel> {
    @Override
    public int getViewType() {
        return R.layout.nc_home_layout_home_bottom_logo;
    }

    @Override
    public boolean isForViewType(FeedItemModel item, int position) {
        if (item == null) {
            return false;
        }
        // 5: footer item
        return 5 == FeedItemModel.getType(item.type);
    }

    @Override
    public void convert(ViewHolder holder, FeedItemModel model, int position) {

    }
}
