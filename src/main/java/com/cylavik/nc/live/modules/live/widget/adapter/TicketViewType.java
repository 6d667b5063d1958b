/*
 * Binds a coupon row for a LiveSelection with priority 1. The selection's coupon is set on the
 * data-binding layout and the pending bindings are flushed. A view event is then reported with a
 * label chosen by need_buy, together with the coupon id.
 */
package com.cylavik.nc.live.modules.live.widget.adapter;

import com.cylavik.nc.arouter.base.RawFragment;
import com.cylavik.nc.live.databinding.NcLiveItemGetTicketBinding;
import com.cylavik.nc.live.modules.live.state.LiveSelection;

import com.cylavik.nc.live.LiveResources;
import com.cylavik.nc.live.track.LiveTypeTracker;

import common.core.adapter.recyclerview.ItemViewDelegate;
import common.core.adapter.recyclerview.ItemViewHolder;

/**
 * 优惠券点 item 绑定
 */
public class TicketViewType implements ItemViewDelegate<LiveSelection> {

    private RawFragment fragment;

    public TicketViewType(RawFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemViewType() {
        return LiveResources.LiveResourceLayouts.nc_live_item_get_ticket;
    }

    @Override
    public boolean isForViewType(LiveSelection item, int position) {
        if (item == null) {
            return false;
        }
        // Null items never match; only priority 1 selects this layout.
        return 1 == item.priority;
    }

    @Override
    public void onBindItem(ItemViewHolder holder, LiveSelection selection, int position) {
        // Without a coupon, the row is left unbound and no tracking event is sent.
        if (holder == null || selection == null || selection.coupon == null) {
            return;
        }
        holder.setTag(selection);
        ((NcLiveItemGetTicketBinding) holder.getBinding()).setCoupon(selection.coupon);
        // Flushing the bindings applies the coupon now rather than on the next frame.
        holder.getBinding().executePendingBindings();
        // A need_buy value of 1 picks the first label; any other value, including 0, picks the
        // second.
        LiveTypeTracker.trackViewEvent(holder.getRootView(), selection.coupon.need_buy == 1 ? "购券" : "领券", selection.coupon.coupon_id);
    }
}
