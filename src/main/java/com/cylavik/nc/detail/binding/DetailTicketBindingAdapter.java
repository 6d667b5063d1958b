/*
 * Renders the coupons of a GetTicketModel, bound through "ticket_item", as chips in a flow layout.
 * Each Coupon in coupon_show_list is inflated into its own data-bound item, with titles cut to ten
 * characters. Each chip's click posts a GetTicketEvent carrying that coupon on the default
 * EventBus. When nothing is shown the layout is made INVISIBLE rather than GONE, so it keeps its
 * space in the parent.
 */
package com.cylavik.nc.detail.binding;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.core.network.model.Coupon;
import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.core.widget.FlowLayoutWithFixdCellHeight;
import com.cylavik.nc.detail.DetailResources;
import com.cylavik.nc.detail.databinding.CouponBinding2;
import com.cylavik.nc.detail.modules.getticket.model.GetTicketEvent;
import com.cylavik.nc.detail.network.model.GetTicketModel;

import org.greenrobot.eventbus.EventBus;

import tech.cylavik.component.log.GLog;

public class DetailTicketBindingAdapter {

    @BindingAdapter({"ticket_item"})
    public static void drawTickets(FlowLayoutWithFixdCellHeight flowLayout, GetTicketModel getTicketModel) {
        if (!(getTicketModel != null && getTicketModel.hasLabel())) {
            // INVISIBLE here, unlike the label strip, so the row's height is still reserved when
            // there are no coupons.
            flowLayout.setVisibility(View.INVISIBLE);
            return;
        }
        flowLayout.removeAllViews();
        Context context = flowLayout.getContext();
        int hasLabel = 0;
        if (!CommonUtils.isEmpty(getTicketModel.coupon_show_list)) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // The 10.0f spacing is applied only when the list is non-empty; an empty list leaves
            // the previous spacing in place.
            flowLayout.setHorizontalSpacing(10.0f);
            for (final Coupon ticketItem: getTicketModel.coupon_show_list) {
                try {
                    // attachToParent is false so the binding can be filled in first; the root is
                    // added by hand after the listener is set.
                    final CouponBinding2 couponBinding2 = (CouponBinding2) DataBindingUtil.inflate(inflater,
                            DetailResources.LayoutIds.nc_detail_item_get_ticket_out, flowLayout, false);
                    if (!TextUtils.isEmpty(ticketItem.title)) {
                        // Example: a 12-character title "ABCDEFGHIJKL" becomes "ABCDEFGHIJ...",
                        // while a title of ten characters or fewer is used as is; an empty title
                        // leaves the coupon text unset.
                        couponBinding2.setCouponText(ticketItem.title.length() > 10 ?
                                new StringBuilder().append(ticketItem.title.substring(0, 10)).append("...").toString()
                                : ticketItem.title);
                    }
                    couponBinding2.setCoupon(ticketItem);
                    // This forces the values bound so far to be written to the views right away
                    // instead of on the next frame.
                    couponBinding2.executePendingBindings();
                    // ticketItem is final, so each listener captures the coupon from its own
                    // iteration.
                    couponBinding2.setClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EventBus.getDefault().post(new GetTicketEvent(ticketItem));
                        }
                    });
                    flowLayout.addView(couponBinding2.getRoot());
                    hasLabel++;
                } catch (Exception e) {
                    GLog.logFatal( "DetailTicketBindingAdapter", "drawTicket:%s",  e.getMessage());
                }
            }
        }
        if (hasLabel > 0) {
            flowLayout.setVisibility(View.VISIBLE);
        } else {
            flowLayout.setVisibility(View.INVISIBLE);
        }
    }
}
