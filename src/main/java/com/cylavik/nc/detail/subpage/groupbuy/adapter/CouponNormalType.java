/*
 * Row type for coupons with status 2 in the group-buy coupon list. After isForViewType picks it,
 * convert tracks the action button, the instruction view and the row exposure, then binds the
 * coupon. A single listener sends every tap to handleItemClick, which branches on the view id.
 */
package com.cylavik.nc.detail.subpage.groupbuy.adapter;

import android.text.TextUtils;
import android.view.View;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailGroupBuyDialogCouponNormalTypeBinding;
import com.cylavik.nc.detail.network.model.GroupBuyCouponModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.detail.subpage.groupbuy.track.ActivityRuleClickTrack;
import com.cylavik.nc.detail.subpage.groupbuy.track.CouponButtonClickTrack;
import com.cylavik.nc.track.PageKey;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class CouponNormalType implements ItemViewType<GroupBuyCouponModel.CouponInfo> {

    @Override
    public int getViewType() {
        return R.layout.nc_detail_group_buy_dialog_coupon_normal_type;
    }

    @Override
    public boolean isForViewType(GroupBuyCouponModel.CouponInfo item, int position) {
        // Position 0 is never matched; a coupon with status 2 at position 1 uses this layout.
        return position != 0 && item != null
                && 2 == item.status;
    }

    @Override
    public void convert(final ViewHolder holder,
                        final GroupBuyCouponModel.CouponInfo info, int position) {
        if (holder != null && info != null) {
            NcDetailGroupBuyDialogCouponNormalTypeBinding binding =
                    (NcDetailGroupBuyDialogCouponNormalTypeBinding) holder.getBinding();

            // Both tappable views are tracked with the coupon's mti, so later clicks on the button
            // or the instruction can be attributed to this coupon.
            DetailStatisticUtils.trackDetail(binding.topBinding.tvButton, info.mti);
            DetailStatisticUtils.trackDetail(binding.topBinding.tvInstruction, info.mti);
            DetailListExposureInfoUtils.exposeWithModel(binding.getRoot(), "901577070623", PageKey.DETAIL.getPageKeyCode(), info.mti);

            binding.setCouponInfo(info);
            // One listener serves both the action button and the instruction view, and
            // handleItemClick tells them apart by id.
            binding.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleItemClick(v, info);
                }
            });
            binding.executePendingBindings();
        }
    }

    private void handleItemClick(View view, GroupBuyCouponModel.CouponInfo info) {
        // The branch follows the view id: the action button opens buttonLink, the instruction view
        // opens instructionLink, and any other id does nothing.
        int viewId = view.getId();
        if (viewId == R.id.tv_action_button) {
            if (info != null) {
                // A coupon with status 0 ignores the button tap entirely, so it gets no navigation
                // and no tracking.
                if (0 == info.status) {
                    return;
                }

                // Navigation and the button click track happen only together, and only when
                // buttonLink is non-empty.
                if (!TextUtils.isEmpty(info.buttonLink)) {
                    DirectManager.getInstance().openUri(info.buttonLink);

                    // Tracking
                    new CouponButtonClickTrack().putViewMti(view).track();
                }
            }
        } else if (viewId == R.id.tv_instruction) {
            if (info != null) {
                // An empty instructionLink means the tap neither navigates nor tracks.
                if (!TextUtils.isEmpty(info.instructionLink)) {
                    DirectManager.getInstance().openUri(info.instructionLink);

                    // Tracking
                    new ActivityRuleClickTrack().putViewMti(view).track();
                }
            }
        }
    }
}
