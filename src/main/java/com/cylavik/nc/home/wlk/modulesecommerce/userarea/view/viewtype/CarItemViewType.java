/*
 * Renders user-area items of type 1 with the car layout. isForViewType picks these items, and
 * getViewType returns the layout resource, which also serves as the view-type id. convert binds
 * the item and registers page statistics and exposure on the root constraint layout. It also sets
 * a click handler that first records a click track for the home page fragment and then opens the
 * item's link through DirectManager.
 */
package com.cylavik.nc.home.wlk.modulesecommerce.userarea.view.viewtype;

import android.view.View;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.databinding.NcHomeUserAreaItemTypeCarBinding;
import com.cylavik.nc.home.wlk.WLKHomePageFragment;
import com.cylavik.nc.home.wlk.modulesecommerce.userarea.module.UserAreaModule;
import com.cylavik.nc.home.wlk.statistic.GenericClickTrack;
import com.cylavik.nc.home.wlk.statistic.IndexExposureInfoUtils;
import com.cylavik.nc.home.wlk.statistic.IndexStatisticUtils;
import com.cylavik.nc.track.PageKey;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class CarItemViewType implements ItemViewType<UserAreaModule.UserAreaItemModule> {
    @Override
    public int getViewType() {
        return R.layout.nc_home_user_area_item_type_car;
    }

    @Override
    public boolean isForViewType(UserAreaModule.UserAreaItemModule itemModule, int i) {
        // A null item is rejected before getType is called, so it never matches this view type.
        return itemModule != null && itemModule.getType() == 1;
    }

    @Override
    public void convert(ViewHolder viewHolder, UserAreaModule.UserAreaItemModule userAreaItemModule, int i) {
        if (viewHolder == null || userAreaItemModule == null) {
            return;
        }
        viewHolder.setTag(userAreaItemModule);
        NcHomeUserAreaItemTypeCarBinding binding = (NcHomeUserAreaItemTypeCarBinding) viewHolder.getBinding();
        binding.setUserAreaItem(userAreaItemModule);
        IndexStatisticUtils.statisticIndexForPage(binding.constraintLayout, userAreaItemModule.getMti(), PageKey.INDEX4.getPageKeyCode());
        IndexExposureInfoUtils.exposeEmptyA(binding.constraintLayout);

        // The listener is recreated on every bind and captures this item and binding, so a
        // recycled holder opens the link of the item it currently shows.
        binding.constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new GenericClickTrack(WLKHomePageFragment.class.hashCode(), WLKHomePageFragment.class.getSimpleName())
                        .setView(binding.constraintLayout)
                        .setContent("")
                        .commit();

                DirectManager.getInstance().openUri(userAreaItemModule.getLink());
            }
        });
        // Applies the bound values now instead of on the next frame, so a recycled holder does not
        // briefly show the previous item.
        binding.executePendingBindings();
    }
}
