/*
 * Builds a grid of stat cells inside a LinearLayout: each inner list of the data becomes one row
 * inflated from a group layout, and each stat in it becomes a data-bound cell added to that row. A
 * cell's width is the screen width split evenly across its row, and the login status decides
 * whether the cell shows its icon or its number. Every cell is tagged with the container's page
 * key and module id plus the stat's component position before its data is bound. Any exception
 * ends the build and is logged, and the rows already added stay in place.
 */
package com.cylavik.nc.mine.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.mine.R;
import com.cylavik.nc.mine.databinding.NcMineItemMineDataBinding;
import com.cylavik.nc.mine.module.minedata.MineDataItemClickListener;
import com.cylavik.nc.mine.network.model.MineDataModel;
import com.cylavik.nc.mine.network.model.UserStatus;
import com.cylavik.nc.mti.app.Mti;

import common.core.utils.DeviceUtils;

import java.util.List;

import tech.cylavik.component.log.GLog;

public class MineDataAddItemBindingAdapter {

    /**
     * A null container or empty data returns before the old views are cleared, so the previous
     * content stays on screen.
     */
    public static void bindStatGroups(@NonNull final LinearLayout container, @Nullable final List<List<MineDataModel.Stat>> data, final
            MineDataItemClickListener listener, @Nullable String loginStatus) {
        if (container == null || Utils.isListEmpty(data)) {
            return;
        }
        String pageKey = Mti.getInstance().getPageKey(container);
        String moduleId = Mti.getInstance().getModuleId(container);
        // Clearing first keeps repeated bindings from stacking duplicate rows.
        container.removeAllViews();
        try {
            for (List<MineDataModel.Stat> items : data) {
                LinearLayout groupContainer = (LinearLayout) LayoutInflater.from(container.getContext())
                        .inflate(R.layout.nc_mine_item_mine_data_group, null);
                // An empty inner list adds an empty row. A null inner list throws and ends the
                // whole build through the catch below.
                for (MineDataModel.Stat item : items) {
                    final FrameLayout itemContainer = (FrameLayout) LayoutInflater.from(container.getContext())
                            .inflate(R.layout.nc_mine_item_mine_data, null);
                    NcMineItemMineDataBinding binding = DataBindingUtil.bind(itemContainer);
                    // 动态设置最外层layout的宽
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.container.getLayoutParams();
                    // This is integer division: a 1080 px screen with 3 items gives 360 px each,
                    // while 7 items give 154 px each and leave 2 px unused.
                    layoutParams.width = DeviceUtils.getScreenWidth() / items.size();
                    binding.container.setLayoutParams(layoutParams);
                    UserStatus status = UserStatus.create(loginStatus);
                    // Only NOLOGIN shows the icon and hides the number; every other status does
                    // the reverse.
                    if (UserStatus.NOLOGIN == status) {
                        binding.icon.setVisibility(View.VISIBLE);
                        binding.numberView.setVisibility(View.GONE);

                    } else {
                        binding.icon.setVisibility(View.GONE);
                        binding.numberView.setVisibility(View.VISIBLE);
                    }
                    trackStatView(binding.container, pageKey, moduleId, item);
                    binding.setStat(item);
                    binding.setClickListener(listener);

                    // Applies the stat and listener now rather than on the next frame, so the cell
                    // is complete when it is added to the row.
                    binding.executePendingBindings();

                    groupContainer.addView(itemContainer);
                }
                container.addView(groupContainer);
            }
        } catch (Exception e) {
            GLog.fatal("MineDataAddItemBindingAdapter", e.getMessage());
        }
    }

    /**
     * A null stat is tagged with an empty position.
     */
    private static <V extends View> void trackStatView(V view, String pageKey, String moduleId, MineDataModel.Stat stat) {
        String position = stat == null ? "" : stat.componentPosition;
        Mti.getInstance().setViewTags(view, pageKey, moduleId, position);
    }
}
