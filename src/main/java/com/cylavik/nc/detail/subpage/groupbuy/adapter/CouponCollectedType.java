/*
 * Row type for coupons with status 4 in the group-buy coupon list. The list adapter calls
 * isForViewType to choose this layout, then convert to record detail and exposure tracking and
 * bind the coupon. A tap on the instruction view opens the coupon's instruction link and tracks
 * the click.
 */
package com.cylavik.nc.detail.subpage.groupbuy.adapter;

import android.text.TextUtils;
import android.view.View;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailGroupBuyDialogCouponCollectedTypeBinding;
import com.cylavik.nc.detail.network.model.GroupBuyCouponModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.detail.subpage.groupbuy.track.ActivityRuleClickTrack;
import com.cylavik.nc.track.PageKey;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class CouponCollectedType implements ItemViewType<GroupBuyCouponModel.CouponInfo> {

    @Override
    public int getViewType() {
        return R.layout.nc_detail_group_buy_dialog_coupon_collected_type;
    }

    @Override
    public boolean isForViewType(GroupBuyCouponModel.CouponInfo item, int position) {
        // Position 0 is never taken by this type, whatever its status; for example, a coupon at
        // position 3 with status 4 matches, while the same coupon at position 0 does not.
        return position != 0 && item != null
                && 4 == item.status;
    }

    @Override
    public void convert(final ViewHolder holder,
                        final GroupBuyCouponModel.CouponInfo info, int position) {
        if (holder != null && info != null) {
            NcDetailGroupBuyDialogCouponCollectedTypeBinding binding =
                    (NcDetailGroupBuyDialogCouponCollectedTypeBinding) holder.getBinding();

            // Tracking
            DetailStatisticUtils.trackDetail(binding.instructionText, info.mti);
            // Exposure is reported on the whole row with a fixed id, the detail page key and the
            // coupon's mti, so each bound row counts as one exposure event.
            DetailListExposureInfoUtils.exposeWithModel(binding.getRoot(), "901577070623", PageKey.DETAIL.getPageKeyCode(), info.mti);

            binding.setCouponInfo(info);
            // The listener captures the final info, so a tap acts on the coupon bound in this call
            // even after the holder is recycled and rebound.
            binding.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleInstructionClick(v, info);
                }
            });
            // Forces the pending binding values onto the views now rather than on the next frame,
            // so a recycled row never shows the previous coupon.
            binding.executePendingBindings();
        }
    }

    private void handleInstructionClick(View view, GroupBuyCouponModel.CouponInfo info) {
        // Only taps on the instruction view act, and a link is opened and a click tracked only
        // when instructionLink is non-empty.
        if (view.getId() == R.id.tv_instruction && info != null) {
            if (!TextUtils.isEmpty(info.instructionLink)) {
                DirectManager.getInstance().openUri(info.instructionLink);

                // Tracking
                new ActivityRuleClickTrack().putViewMti(view).track();
            }
        }
    }
}
