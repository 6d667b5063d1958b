/*
 * Renders type 1 promotion rows of the discount list. Binding attaches click tracking, fills the
 * PromotionItemBinding2 with the promotion bean and sets the row selected when it is the last
 * promotion of a consecutive run. That check reads neighbouring rows, so the list shown by the
 * adapter has to be passed in through setItems before binding. A tap on the root is tracked and
 * then opens the promotion link if one is set.
 */
package com.cylavik.nc.detail.modules.discount.view.item;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.PromotionItemBinding2;
import com.cylavik.nc.detail.network.model.DiscountItem;
import com.cylavik.nc.detail.track.ClickTracker;
import com.cylavik.nc.detail.track.live.toggle.PageTitleToggleTrack;
import com.cylavik.nc.detail.helper.TrackHelper;
import com.cylavik.nc.track.PageKey;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

import java.util.List;

/**
 * 促销活动Item
 */
public class DiscountItemType implements ItemViewDelegate<DiscountItem> {

    private Fragment fragment;
    /**
     * Must be the same list, in the same order, that the adapter shows, because isLastDiscountItem
     * compares adapter positions with its indices.
     */
    private List<DiscountItem> items;

    public DiscountItemType(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setItems(List<DiscountItem> items) {
        this.items = items;
    }

    @Override
    public int getItemViewType() {
        return DetailResources.LayoutIds.nc_detail_item_type_discount;
    }

    @Override
    public boolean isForViewType(DiscountItem item, int position) {
        // 1: 促销活动
        return item != null && 1 == item.type;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, final DiscountItem item, final int position) {
        if (holder == null || item == null || item.promotion == null) {
            return;
        }
        // 绑定数据
        final PromotionItemBinding2 itemBinding = (PromotionItemBinding2) holder.getBinding();
        ClickTracker.trackDetailClick(itemBinding.containerView, item.promotion.mti);
        TrackHelper.trackWithPosition(itemBinding.containerView, "901545647176", PageKey.DETAIL.getPageKeyCode(), item.promotion.mti);
        itemBinding.setPromotion(item.promotion);
        // The selected flag is true only for the last row of a run of promotions, and the layout
        // can use it to style the end of the promotion block.
        itemBinding.setSelected(isLastDiscountItem(position));
        itemBinding.setClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (v.getId() == DetailResources.ViewIds.rl_root) {
                    onPromotionClick(item, v);
                }
            }
        });
        itemBinding.executePendingBindings();
    }

    /**
     * Example with rows [spacer, promo, promo, heading, coupon]: position 2 returns true because
     * row 3 has type 2, and position 1 returns false because row 2 has type 1. A null or empty
     * list or a negative position returns false. Any position at or past the final index returns
     * true.
     */
    private boolean isLastDiscountItem(int position) {
        if (CommonUtils.isEmpty(items) || position < 0) {
            return false;
        }
        if (position >= items.size() - 1) {
            return true;
        }
        // 获取后一条数据, 若后一条不是促销活动, 则本条为促销活动的最后一条
        DiscountItem nextItem = items.get(position + 1);
        return nextItem == null || nextItem.type != 1;
    }

    /**
     * 促销活动或优惠信息点击: 上报 + 跳转
     */
    private void onPromotionClick(DiscountItem item, View view) {
        // 埋点
        if (fragment != null) {
            // Tracking runs before the link check, so taps on promotions without a link are still
            // recorded.
            new PageTitleToggleTrack(fragment, "\u4fc3\u9500\u6d3b\u52a8\u533a\u57df")
                    .withView(view).asyncCommit();
        }

        if (item == null || item.promotion == null || TextUtils.isEmpty(item.promotion.link)) {
            return;
        }
        // 跳转页面
        OpenApiDispatcher.getInstance().open(item.promotion.link);
    }
}
