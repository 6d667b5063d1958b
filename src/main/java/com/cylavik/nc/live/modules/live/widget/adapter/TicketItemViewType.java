/*
 * Binds list rows with priority 1 to the coupon layout. convert sets the row's coupon on the
 * binding, flushes it and reports an exposure keyed by coupon_id. Rows without a coupon are left
 * unbound and unreported.
 */
package com.cylavik.nc.live.modules.live.widget.adapter;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.databinding.NcLiveItemGetTicketBinding;
import com.cylavik.nc.live.modules.live.pojo.LiveCarListItemModel;
import com.cylavik.nc.live.track.LiveCarExposureInfoUtils;

import common.core.adapter.recyclerview.ItemViewType;
import common.core.adapter.recyclerview.ViewHolder;

public class TicketItemViewType implements ItemViewType<LiveCarListItemModel> {

    private RawFragment fragment;

    public TicketItemViewType(RawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getViewType() {
        return R.layout.nc_live_item_get_ticket;
    }

    @Override
    public boolean isForViewType(LiveCarListItemModel item, int position) {
        if(item == null){
            return false;
        }
        return 1 == item.priority;
    }

    @Override
    public void convert(ViewHolder holder, LiveCarListItemModel data, int position) {
        if (holder == null || data == null || data.coupon == null) {
            return;
        }
        holder.setTag(data);
        ((NcLiveItemGetTicketBinding) holder.getBinding()).setCoupon(data.coupon);
        holder.getBinding().executePendingBindings();

        // 上报
        LiveCarExposureInfoUtils.reportExposure(holder.getRootView(), data.coupon.need_buy == 1 ? "购券" : "领券", data.coupon.coupon_id);
    }

}
