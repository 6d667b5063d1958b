/*
 * Row type for coupons with status 99 in the group-buy coupon list. isForViewType selects it, and
 * convert then tracks the row's gray title and exposure and binds the coupon. A tap on the
 * instruction view opens the instruction link and tracks the click.
 */
package com.cylavik.nc.detail.subpage.groupbuy.adapter;

import android.text.TextUtils;
import android.view.View;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailGroupBuyDialogCouponEndTypeBinding;
import com.cylavik.nc.detail.network.model.GroupBuyCouponModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.detail.subpage.groupbuy.track.ActivityRuleClickTrack;
import com.cylavik.nc.track.PageKey;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class CouponEndType implements ItemViewType<GroupBuyCouponModel.CouponInfo> {

    @Override
    public int getViewType() {
        return R.layout.nc_detail_group_buy_dialog_coupon_end_type;
    }

    @Override
    public boolean isForViewType(GroupBuyCouponModel.CouponInfo item, int position) {
        // Position 0 is excluded for every status; a coupon with status 99 at position 2 matches,
        // but the same coupon at position 0 does not.
        return position != 0 && item != null
                && 99 == item.status;
    }

    @Override
    public void convert(final ViewHolder holder, final GroupBuyCouponModel.CouponInfo info, int position) {
        if (holder != null && info != null) {
            NcDetailGroupBuyDialogCouponEndTypeBinding binding =
                    (NcDetailGroupBuyDialogCouponEndTypeBinding) holder.getBinding();

            // Tracking
            DetailStatisticUtils.trackDetail(binding.topGrayBinding.tvTitle, info.mti);
            // The exposure uses the same fixed id and detail page key as the other coupon rows, so
            // all row types report under one exposure id.
            DetailListExposureInfoUtils.exposeWithModel(binding.getRoot(), "901577070623", PageKey.DETAIL.getPageKeyCode(), info.mti);

            binding.setCouponInfo(info);
            // The captured final info ties the tap to the coupon bound now, not to whatever the
            // holder shows later.
            binding.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleInstructionClick(v, info);
                }
            });

            // Applies binding values at once so a recycled row is redrawn with this coupon before
            // display.
            binding.executePendingBindings();
        }
    }

    private void handleInstructionClick(View view, GroupBuyCouponModel.CouponInfo info) {
        // Any other clicked view is ignored, and an empty instructionLink means no navigation and
        // no tracking.
        if (view.getId() == R.id.tv_instruction && info != null) {
            if (!TextUtils.isEmpty(info.instructionLink)) {
                DirectManager.getInstance().openUri(info.instructionLink);

                // Tracking
                new ActivityRuleClickTrack().putViewMti(view).track();
            }
        }
    }
}
