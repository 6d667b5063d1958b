/*
 * Renders the waterfall-style feed car card, chosen for items whose car type code is 6. convert
 * tracks the card and, when present, the base-price view, then binds the car with promotion and
 * icon flags. It sets one click listener that opens either the base-price link or the car link
 * before sending a click track. When the car has title labels, the title is set after a post,
 * padded with blanks as wide as the label view, and the container's tag keeps a recycled row from
 * applying an older car's title.
 */
package com.cylavik.nc.detail.modulesrevision.recommendv3.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.databinding.NcCoreFeedCarWaterfallBinding;
import com.cylavik.nc.core.network.model.FeedItemModel;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.modulesrevision.recommendv3.view.RecommendFeedFragment;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.detail.statistic.track.recommendv3.RecommendClickTrackV3;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageKey;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

/**
 * 瀑布流
 */
public class RecommendFeedCarWaterfallItem implements ItemViewType<FeedItemModel> {

    private Context context;

    public RecommendFeedCarWaterfallItem(Context context) {
        this.context = context;
    }

    @Override
    public int getViewType() {
        return R.layout.nc_core_feed_car_waterfall;
    }

    @Override
    public boolean isForViewType(FeedItemModel item, int position) {
        return item != null && 6 == FeedItemModel.getOnlyCarType(item.type);
    }

    @Override
    public void convert(ViewHolder holder, final FeedItemModel item, int position) {
        if (holder == null || holder.getRootView() == null || item == null || item.car == null) {
            return;
        }
        NcCoreFeedCarWaterfallBinding binding = (NcCoreFeedCarWaterfallBinding) holder.getBinding();
        final FeedItemModel.FeedCar car = item.car;

        // 统计上报
        DetailStatisticUtils.trackDetail(binding.cardLayout, car.mti);

        // Only a car with a base price gets the base-price tracking and the 6dp bottom margin
        // under that view.
        if (car.basePrice != null) {
            DetailStatisticUtils.trackDetail(binding.basePriceView, car.basePrice.mti);
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.basePriceView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.bottomMargin = DisplayUtil.dpToPx(6.0f);
                binding.basePriceView.setLayoutParams(layoutParams);
            }
        }
        binding.setFeedCar(car);
        binding.cardLayout.setBackground(context.getResources().getDrawable(R.drawable.nc_detail_bg_feed_shadow));
        binding.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tv_get_base_price view opens the base-price link, read through item.car,
                // which is the same object as car; any other clicked view opens the car's own
                // link.
                if (v.getId() == R.id.tv_get_base_price) {
                    DirectManager.getInstance().openUri(item.car.basePrice.link);
                } else {
                    DirectManager.getInstance().openUri(car.link);
                }
                new RecommendClickTrackV3(RecommendFeedFragment.class.getSimpleName(), Mti.getInstance().buildMtiFromView(v), Mti.getInstance().getExtras(v)).commit();
            }
        });

        // 原价的中间划线
        binding.originalPriceText.getPaint().setAntiAlias(true);
        // setFlags replaces the paint's flags, so the result is exactly strike-through plus
        // anti-aliasing rather than these added to earlier flags.
        binding.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        binding.setHasPromotion(hasPromotion(car.promotion));
        boolean hasIcon = !Utils.isListEmpty(car.titleLabels);
        binding.setHasIcon(hasIcon);
        // The container's tag names the car bound last, so a runnable posted for an earlier car
        // of this recycled row leaves the title alone.
        binding.titleContainer.setTag(car);
        if (hasIcon) {
            // Posted so the label view's width is read after layout instead of before it, when it
            // can still be 0.
            binding.titleContainer.post(() -> {
                if (binding.titleContainer.getTag() == car) {
                    setPaddedCarTitle(binding, car);
                }
            });

        } else {
            // Without labels the plain title is set at once, which also overwrites any padded
            // title left from an earlier car in this row.
            binding.titleText.setText(car.carTitle);

        }

        DetailListExposureInfoUtils.exposeWithModel(binding.cardLayout, "", PageKey.DETAIL.getPageKeyCode(), car.mti);
        binding.executePendingBindings();

    }

    // 标题前补空格，给标签图标让出位置
    private static void setPaddedCarTitle(NcCoreFeedCarWaterfallBinding binding, FeedItemModel.FeedCar car) {
        String blankStr = ResourceUtil.getString2(com.cylavik.nc.core.R.string.nc_core_blank);
        // Target width is the label view width plus a 2dp gap; for example, labels 60px wide and
        // 2dp = 6px at density 3 give 66px.
        int width = binding.titleLabelsView.getWidth() + DisplayUtil.dpToPx(2.0f);
        String blanks = "";
        // Appends one blank at a time until the blanks reach the target, so with blanks measuring
        // 10px each, 66px needs 7 of them (70px).
        while (DisplayUtil.measureTextWidth(binding.titleText.getPaint(), blanks) < width) {
            blanks += blankStr;
        }
        blanks += car.carTitle;
        binding.titleText.setText(blanks);
    }

    private boolean hasPromotion(FeedItemModel.FeedPromotion promotion) {
        if (promotion == null) {
            return false;
        }
        // Any one of the four corner descriptions being non-empty is enough; a null promotion
        // counts as none.
        return !TextUtils.isEmpty(promotion.topLeftDesc) || !TextUtils.isEmpty(promotion.topRightDesc) || !TextUtils.isEmpty(promotion.bottomLeftDesc) || !TextUtils.isEmpty(promotion.bottomRightDesc);
    }
}
