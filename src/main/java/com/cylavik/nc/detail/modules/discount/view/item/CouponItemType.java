/*
 * Renders type 3 rows of the mixed discount list as coupons and routes their taps. Binding
 * attaches click tracking to the root layout, fills the CouponItemBinding with the coupon bean and
 * installs one listener that branches on the tapped view's id. A tap on the root claims the coupon
 * through the shared DiscountInfoViewModel, unless it is already claimed. Taps on any of the three
 * instruction views open the coupon's instruction link.
 */
package com.cylavik.nc.detail.modules.discount.view.item;

import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;

import com.cylavik.nc.arouter.entry.OpenApiDispatcher;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.CouponItemBinding;
import com.cylavik.nc.detail.modules.discount.viewmodel.DiscountInfoViewModel;
import com.cylavik.nc.detail.network.model.DiscountItem;
import com.cylavik.nc.detail.track.ClickTracker;
import com.cylavik.nc.detail.track.live.toggle.PageTitleToggleTrack;
import com.cylavik.nc.detail.helper.TrackHelper;
import com.cylavik.nc.track.PageKey;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

/**
 * 优惠券item
 */
public class CouponItemType implements ItemViewDelegate<DiscountItem> {

    /**
     * Receives coupon taps; when it is null, a tap is only tracked.
     */
    private DiscountInfoViewModel viewModel;
    private Fragment fragment;

    public CouponItemType(Fragment fragment, DiscountInfoViewModel viewModel) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }

    @Override
    public int getItemViewType() {
        return DetailResources.LayoutIds.nc_detail_item_type_coupon;
    }

    @Override
    public boolean isForViewType(DiscountItem item, int position) {
        // 3: 优惠券
        return item != null && 3 == item.type;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, final DiscountItem item, final int position) {
        // Rows without a coupon bean are skipped, so the listener and trackers can use item.coupon
        // without further checks.
        if (holder == null || item == null || item.coupon == null) {
            return;
        }
        // 绑定数据
        final CouponItemBinding itemBinding = (CouponItemBinding) holder.getBinding();
        ClickTracker.trackDetailClick(itemBinding.rootLayout, item.coupon.mti);
        // Both trackers attach to the same root layout that the listener handles, each using the
        // coupon's mti value.
        TrackHelper.trackWithPosition(itemBinding.rootLayout, "901545647176", PageKey.DETAIL.getPageKeyCode(), item.coupon.mti);
        itemBinding.setCoupon(item.coupon);
        // The listener captures the position from bind time, and that position is what
        // onCouponClicked later stores as the selected position.
        itemBinding.setClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == DetailResources.ViewIds.rl_root) {
                    receiveCoupon(item, position, v);
                } else if (id == DetailResources.ViewIds.ll_instr || id == DetailResources.ViewIds.tv_instr
                        || id == DetailResources.ViewIds.iv_logo_instr) {
                    // 查看使用说明
                    jumpToInstruction(item);
                }
            }
        });
        itemBinding.executePendingBindings();
    }

    /**
     * 领取优惠券
     */
    private void receiveCoupon(DiscountItem item, int position, View view) {
        // isReceived == 1 marks a claimed coupon, and a tap on it is neither tracked nor
        // forwarded.
        if (item != null && item.coupon != null && item.coupon.isReceived == 1) {
            // 已领取, 不作处理
            return;
        }

        // 埋点
        if (fragment != null) {
            // The tracking is sent before the view model handles the tap, so it is recorded even
            // when the claim later fails.
            new PageTitleToggleTrack(fragment, "\u62a2\u5238\u533a\u57df")
                    .withView(view).asyncCommit();
        }

        if (viewModel != null && item != null) {
            // 优惠券点击处理
            viewModel.onCouponClicked(item.coupon, position);
        }
    }

    /**
     * 查看使用说明
     */
    private void jumpToInstruction(DiscountItem item) {
        // A missing coupon or an empty instruction link makes the tap do nothing.
        if (item == null
                || item.coupon == null || TextUtils.isEmpty(item.coupon.instructionLink)) {
            return;
        }
        // 跳转使用说明页
        OpenApiDispatcher.getInstance().open(item.coupon.instructionLink);
    }
}
