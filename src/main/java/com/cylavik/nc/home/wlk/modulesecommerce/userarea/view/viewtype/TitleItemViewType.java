/*
 * Renders user-area items of type 0 with the title layout. convert tags the holder with the item,
 * binds it, and registers page statistics and exposure on the frame layout. It then sets a click
 * listener that records a click track for the home page fragment before opening the item's link
 * through DirectManager.
 */
package com.cylavik.nc.home.wlk.modulesecommerce.userarea.view.viewtype;

import android.view.View;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.databinding.NcHomeUserAreaItemTypeTitleBinding;
import com.cylavik.nc.home.wlk.WLKHomePageFragment;
import com.cylavik.nc.home.wlk.modulesecommerce.userarea.module.UserAreaModule;
import com.cylavik.nc.home.wlk.statistic.GenericClickTrack;
import com.cylavik.nc.home.wlk.statistic.IndexExposureInfoUtils;
import com.cylavik.nc.home.wlk.statistic.IndexStatisticUtils;
import com.cylavik.nc.track.PageKey;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class TitleItemViewType implements ItemViewType<UserAreaModule.UserAreaItemModule> {
    @Override
    public int getViewType() {
        return R.layout.nc_home_user_area_item_type_title;
    }

    @Override
    public boolean isForViewType(UserAreaModule.UserAreaItemModule itemModule, int i) {
        // Type 0 is the title variant, and the car and question types use 1 and 2, so each item
        // matches at most one of these three view types.
        return itemModule != null && itemModule.getType() == 0;
    }

    @Override
    public void convert(ViewHolder viewHolder, UserAreaModule.UserAreaItemModule userAreaItemModule, int i) {
        // A missing holder or item leaves the view as it was, with any earlier binding and
        // listener still in place.
        if (viewHolder == null || userAreaItemModule == null) {
            return;
        }
        viewHolder.setTag(userAreaItemModule);
        NcHomeUserAreaItemTypeTitleBinding binding = (NcHomeUserAreaItemTypeTitleBinding) viewHolder.getBinding();
        binding.setUserAreaItem(userAreaItemModule);
        IndexStatisticUtils.statisticIndexForPage(binding.frameLayout, userAreaItemModule.getMti(), PageKey.INDEX4.getPageKeyCode());
        IndexExposureInfoUtils.exposeEmptyA(binding.frameLayout);

        // The listener is recreated on every bind and captures this item, so a recycled holder
        // always opens the link of its current item.
        binding.frameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new GenericClickTrack(WLKHomePageFragment.class.hashCode(), WLKHomePageFragment.class.getSimpleName())
                        .setView(binding.frameLayout)
                        .setContent("")
                        .commit();

                DirectManager.getInstance().openUri(userAreaItemModule.getLink());
            }
        });
    }
}
