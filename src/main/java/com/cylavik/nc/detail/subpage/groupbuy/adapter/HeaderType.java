/*
 * Binds the header row at adapter position 0 and handles its coupons button by opening the
 * header's link. convert stores the bound header in a field, so that onClick, for which this
 * object is the listener, can read it later.
 */
package com.cylavik.nc.detail.subpage.groupbuy.adapter;

import android.text.TextUtils;
import android.view.View;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailGroupBuyDialogHeaderTypeBinding;
import com.cylavik.nc.detail.network.model.GroupBuyCouponModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.subpage.groupbuy.track.MyCouponsClickTrack;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

/**
 * @Description 头部
 */
public class HeaderType implements View.OnClickListener, ItemViewType<GroupBuyCouponModel.CouponInfo> {
    /**
     * Holds the most recently bound header; it stays null until convert runs with a non-null
     * header, and until then clicks do nothing.
     */
    private GroupBuyCouponModel.Header header;

    @Override
    public int getViewType() {
        return R.layout.nc_detail_group_buy_dialog_header_type;
    }

    @Override
    public boolean isForViewType(GroupBuyCouponModel.CouponInfo item, int position) {
        return position == 0;
    }

    @Override
    public void convert(ViewHolder holder, GroupBuyCouponModel.CouponInfo item, int position) {
        if (holder == null || item == null || item.header == null) {
            return;
        }
        this.header = item.header;
        NcDetailGroupBuyDialogHeaderTypeBinding binding = (NcDetailGroupBuyDialogHeaderTypeBinding) holder.getBinding();
        // 我的优惠券按钮
        DetailStatisticUtils.trackDetail(binding.buttonView, header.mti);
        binding.setClickListener(this);
        binding.setHeader(header);
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View v) {
        // Other clickable views wired to this listener are ignored, and the track event is sent
        // only when a link was actually opened.
        if (v.getId() == R.id.tv_group_buy_coupons) {
            if (header != null && !TextUtils.isEmpty(header.link)) {
                DirectManager.getInstance().openUri(header.link);
                new MyCouponsClickTrack().withView(v).commit();
            }
        }
    }
}
