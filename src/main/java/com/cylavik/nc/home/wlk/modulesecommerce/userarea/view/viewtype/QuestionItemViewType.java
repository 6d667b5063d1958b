/*
 * Renders user-area items of type 2 with the question layout, sizing its frame layout to a
 * computed width before binding. convert sets that width on the frame's layout params, tags the
 * holder with the item and binds it. It then registers statistics and exposure on the frame and
 * installs a click handler that records a click track and then opens the item's link via
 * DirectManager.
 */
package com.cylavik.nc.home.wlk.modulesecommerce.userarea.view.viewtype;

import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.databinding.NcHomeUserAreaItemTypeQuestionBinding;
import com.cylavik.nc.home.wlk.WLKHomePageFragment;
import com.cylavik.nc.home.wlk.modulesecommerce.userarea.module.UserAreaModule;
import com.cylavik.nc.home.wlk.statistic.GenericClickTrack;
import com.cylavik.nc.home.wlk.statistic.IndexExposureInfoUtils;
import com.cylavik.nc.home.wlk.statistic.IndexStatisticUtils;
import com.cylavik.nc.track.PageKey;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class QuestionItemViewType implements ItemViewType<UserAreaModule.UserAreaItemModule> {
    @Override
    public int getViewType() {
        return R.layout.nc_home_user_area_item_type_question;
    }

    @Override
    public boolean isForViewType(UserAreaModule.UserAreaItemModule itemModule, int i) {
        return itemModule != null && itemModule.getType() == 2;
    }

    @Override
    public void convert(ViewHolder viewHolder, UserAreaModule.UserAreaItemModule userAreaItemModule, int i) {
        if (viewHolder == null || userAreaItemModule == null) {
            return;
        }
        NcHomeUserAreaItemTypeQuestionBinding binding = (NcHomeUserAreaItemTypeQuestionBinding) viewHolder.getBinding();
        // Screen width minus fixed dp amounts (16+16, 32*2+16 and 2*2, 116 dp in total), halved
        // with integer division. At 1080 px and 3 px per dp, 1080 - 96 - 240 - 12 = 732, and 732 /
        // 2 = 366 px.
        int width = (DisplayUtil.getScreenWidth() - DisplayUtil.dpToPx(16 + 16) - DisplayUtil.dpToPx(32 * 2 + 16) - DisplayUtil.dpToPx(2 * 2)) / 2;
        ViewGroup.LayoutParams layoutParams = binding.frameLayout.getLayoutParams();
        // A view that has not yet been placed under a parent can have no layout params. In that
        // case new ones are created with the computed width and a height that matches the parent.
        if (layoutParams == null) {
            layoutParams = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            layoutParams.width = width;
        }
        // Setting the params back is what makes the changed width take effect on the next layout
        // pass.
        binding.frameLayout.setLayoutParams(layoutParams);

        viewHolder.setTag(userAreaItemModule);
        binding.setUserAreaItem(userAreaItemModule);
        IndexStatisticUtils.statisticIndexForPage(binding.frameLayout, userAreaItemModule.getMti(), PageKey.INDEX4.getPageKeyCode());
        IndexExposureInfoUtils.exposeEmptyA(binding.frameLayout);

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
