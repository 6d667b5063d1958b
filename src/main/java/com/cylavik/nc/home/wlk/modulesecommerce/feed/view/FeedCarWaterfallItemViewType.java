/*
 * Binds feed rows whose item.type FeedItemModel.getType maps to 6 to a waterfall car card with an
 * optional base-price button, a struck-through guide price, promotion corners and a title that may
 * sit behind labels. When the car has title labels, the title is set after layout and prefixed
 * with blanks so that it starts past the label area. A tag check keeps a recycled row from taking
 * the title of a car it no longer shows. Clicks are split between the base-price button and the
 * rest of the card, and each is tracked from its own view.
 */
package com.cylavik.nc.home.wlk.modulesecommerce.feed.view;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.databinding.NcCoreFeedCarWaterfallBinding;
import com.cylavik.nc.core.network.model.FeedItemModel;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.wlk.statistic.FeedItemClickTrack;
import com.cylavik.nc.home.wlk.statistic.IndexExposureInfoUtils;
import com.cylavik.nc.home.wlk.statistic.IndexStatisticUtils;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

/**
 * Feed流 车Model（瀑布流）
 */
public class FeedCarWaterfallItemViewType implements ItemViewType<FeedItemModel> {

    private Fragment fragment;

    public FeedCarWaterfallItemViewType(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getViewType() {
        return R.layout.nc_core_feed_car_waterfall;
    }

    @Override
    public boolean isForViewType(FeedItemModel item, int position) {
        return item != null && 6 == FeedItemModel.getType(item.type);
    }

    @Override
    public void convert(ViewHolder holder, final FeedItemModel item, int position) {
        if (holder == null || holder.getRootView() == null) {
            return;
        }
        if (item == null || item.car == null) {
            return;
        }
        NcCoreFeedCarWaterfallBinding binding = (NcCoreFeedCarWaterfallBinding) holder.getBinding();
        // Rows with no car are skipped and keep their previous content.
        final FeedItemModel.FeedCar feedCar = item.car;

        //设置详情精准打点
        IndexStatisticUtils.statisticIndex(binding.rootLayout, feedCar.mti);

        //设置获取底价精准打点
        if (feedCar.basePrice != null) {
            // Only cars that carry a basePrice get the extra statistic tag on the base-price view.
            IndexStatisticUtils.statisticIndex(binding.basePriceView, feedCar.basePrice.mti);
        }

        binding.setFeedCar(feedCar);
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks from tv_get_base_price open the base-price link and are tracked from
                // basePriceView; every other click opens the car link and is tracked from
                // rootLayout.
                if (v.getId() == R.id.tv_get_base_price) {
                    DirectManager.getInstance().openUri(item.car.basePrice.link);
                    new FeedItemClickTrack(fragment)
                            .fromView(binding.basePriceView)
                            .commit();
                } else {
                    DirectManager.getInstance().openUri(feedCar.link);
                    if (fragment != null) {
                        new FeedItemClickTrack(fragment)
                                .fromView(binding.rootLayout)
                                .commit();
                    }
                }
            }
        });


        binding.guidingPriceView.getPaint().setAntiAlias(true);// 抗锯齿
        // setFlags replaces the paint's whole flag set, so strike-through and anti-aliasing end up
        // as the only flags.
        binding.guidingPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
        // Shows the promotion area only when hasPromotion finds at least one non-empty corner
        // text.
        binding.setVisibleFlag(hasPromotion(feedCar.promotion));
        boolean hasLabels = !Utils.isListEmpty(feedCar.titleLabels);
        // A title with no labels is highlighted; one with labels is not.
        binding.setHighlighted(!hasLabels);
        // The title container's tag names the car bound last, so a task posted for an earlier car
        // of this recycled row leaves the title alone.
        binding.flTitle.setTag(feedCar);

        if (hasLabels) {
            // The title is set after layout, because titleLabelLayout reports width 0 until it has
            // been measured.
            binding.flTitle.post(() -> {
                if (binding.flTitle.getTag() == feedCar) {
                    bindPaddedTitle(binding, feedCar);
                }
            });
        } else {
            // Without labels no padding is needed, so the title is set right away and the post
            // path is not used.
            binding.carTitleView.setText(feedCar.carTitle);
        }


        // 曝光
        IndexExposureInfoUtils.exposeBargin(binding.rootLayout);

        // Flushes the bindings now; the padded title, if any, still arrives later from the posted
        // task.
        binding.executePendingBindings();
    }

    // 标题前补空白，为标签留出位置
    private static void bindPaddedTitle(NcCoreFeedCarWaterfallBinding binding, FeedItemModel.FeedCar feedCar) {
        String blank = ResourceUtil.getString2(com.cylavik.nc.core.R.string.nc_core_blank);
        // The target is the label area's width plus 2dp, so the title starts just past the labels.
        // For example, a 100px label area on a 3x screen gives 100 + 6 = 106px.
        int targetWidth = binding.titleLabelLayout.getWidth() + DisplayUtil.dpToPx(2.0F);
        String prefix = "";
        // Appends one blank at a time until the prefix measures at least the target. If each blank
        // measures 10px, eleven blanks (110px) are needed to reach 106px.
        while (DisplayUtil.measureTextWidth(binding.carTitleView.getPaint(), prefix) < targetWidth) {
            prefix += blank;
        }
        String formatTitle = prefix + feedCar.carTitle;
        binding.carTitleView.setText(formatTitle);
    }

    /**
     * Returns false for a null promotion, and true when any of the four corner texts is non-empty.
     */
    private boolean hasPromotion(FeedItemModel.FeedPromotion promotion) {
        if (promotion == null) {
            return false;
        }
        return !TextUtils.isEmpty(promotion.topLeftDesc)
                || !TextUtils.isEmpty(promotion.topRightDesc)
                || !TextUtils.isEmpty(promotion.bottomLeftDesc)
                || !TextUtils.isEmpty(promotion.bottomRightDesc);
    }
}
