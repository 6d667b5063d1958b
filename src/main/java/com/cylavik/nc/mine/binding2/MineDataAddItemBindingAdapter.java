/*
 * Fills a LinearLayout with personal-data stat cells: one inflated group row for each inner list,
 * and one data-bound cell for each stat. Before rebuilding, it reads the page key and module id
 * from the container through Mti and tags every cell with them plus the stat's position. Each
 * cell's width is an even share of the screen within its row. Each cell shows either an icon or a
 * number, depending on a cart downgrade switch and the user's login status.
 */
package com.cylavik.nc.mine.binding2;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.cylavik.nc.core.f.ConfigFacade;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.mine.R;
import com.cylavik.nc.mine.binding.StatItemBinding;
import com.cylavik.nc.mine.module.minedata.MineDataItemListener;
import com.cylavik.nc.mine.network.model.MineDataModel;
import com.cylavik.nc.mine.network.model.UserStatus;
import com.cylavik.nc.mti.app.Mti;

import java.util.List;

import common.core.utils.DeviceUtils;
import tech.cylavik.component.log.GLog;

/**
 * 个人中心-我的个人数据-绑定
 */

public class MineDataAddItemBindingAdapter {

    /**
     * 绑定我的 我的个人数据 数据
     *
     * @param container       容器
     * @param targetList      数据
     * @param mineDataListner 点击监听
     * @param userStatus      当前用户的状态，已经登录or未登录
     */
    public static void bindMineDataGroups(LinearLayout container, List<List<MineDataModel.Stat>> targetList,
                                          MineDataItemListener mineDataListner, String userStatus) {
        // Nothing is cleared on a null container or an empty list, so old cells stay on screen.
        if (container == null || CommonUtils.isEmpty(targetList)) {
            return;
        }
        String pageType = Mti.getInstance().getPageKey(container);
        String referer = Mti.getInstance().getModuleId(container);
        // Tags are read before the old children are removed. Rebuilding from scratch stops
        // repeated binds from stacking duplicate rows.
        container.removeAllViews();

        try {
            for (List<MineDataModel.Stat> statGroup : targetList) {
                LinearLayout group = (LinearLayout) LayoutInflater.from(container.getContext())
                        .inflate(R.layout.nc_mine_item_mine_data_group, null);
                for (MineDataModel.Stat stat : statGroup) {
                    FrameLayout item = (FrameLayout) LayoutInflater.from(container.getContext())
                            .inflate(R.layout.nc_mine_item_mine_data, null);
                    StatItemBinding binding = DataBindingUtil.bind(item);
                    //设置宽度
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.container.getLayoutParams();
                    // The screen width is divided by the row size using integer division: 1080 px
                    // across 4 stats gives 270 each, and across 7 gives 154 with 2 px left over.
                    // An empty inner list never reaches this line, so there is no zero divisor,
                    // and it yields an empty row.
                    layoutParams.width = DeviceUtils.getScreenWidth() / statGroup.size();
                    binding.container.setLayoutParams(layoutParams);
                    // 是否是未登录状态，如果是，显示 清单图标
                    UserStatus status = UserStatus.create(userStatus);
                    // The downgrade switch takes precedence over login status. In both branches
                    // the icon replaces the number.
                    if (ConfigFacade.isDowngradeForCart()) {
                        binding.imageView.setVisibility(View.VISIBLE);
                        binding.numView.setVisibility(View.GONE);
                    } else if (UserStatus.NOLOGIN == status) {
                        binding.imageView.setVisibility(View.VISIBLE);
                        binding.numView.setVisibility(View.GONE);
                    } else {
                        binding.imageView.setVisibility(View.GONE);
                        binding.numView.setVisibility(View.VISIBLE);
                    }

                    //打点
                    trackMineDataView(binding.container, pageType, referer, stat);

                    binding.setItem(stat);
                    binding.setListener(mineDataListner);
                    // Applies the bound item and listener now rather than on the next frame.
                    binding.executePendingBindings();
                    group.addView(item);
                }

                container.addView(group);
            }
        } catch (Exception e) {
            // Any exception ends the whole rebuild. Rows added before it stay, and only the
            // message is logged.
            GLog.f("MineDataAddItemBindingAdapter", e.getMessage());
        }
    }

    /**
     * 我的个人数据item元素
     */
    private static <V extends View> void trackMineDataView(V view, String pageType, String refer, MineDataModel.Stat stat) {
        // A null stat is tagged with an empty position.
        String position = stat == null ? "" : stat.componentPosition;
        Mti.getInstance().setViewTags(view, pageType, refer, position);
    }
}
