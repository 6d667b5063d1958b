/*
 * Fills a flow layout with coupon cards from a GetTicketModel, inflating each coupon in
 * coupon_show_list into its own bound card and shortening its title to ten characters. A click on
 * a card posts a GetTicketEvent carrying that coupon on the default EventBus, so handling the
 * click is left to whatever subscribes to that event. When nothing is drawn, the layout is made
 * INVISIBLE rather than GONE, so it keeps its space.
 */
package com.cylavik.nc.detail.util.binding;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.BindingAdapter;
import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.core.network.model.Coupon;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.core.widget.FlowLayoutWithFixedCellHeight;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailItemGetTicketOutBinding;
import com.cylavik.nc.detail.modules.getticket.model.GetTicketEvent;
import com.cylavik.nc.detail.network.model.GetTicketModel;

import org.greenrobot.eventbus.EventBus;

import tech.cylavik.component.log.GLog;

/**
 * DetailTicketBindingAdapter 优惠券
 */
public class DetailTicketBindingAdapter {
    @BindingAdapter("coupons")
    public static void bindTickets(FlowLayoutWithFixedCellHeight flowLayer, GetTicketModel getTicketitems) {
        //没有优惠券直接屏蔽
        boolean hasCoupons = getTicketitems != null && getTicketitems.hasLabel();
        if (!hasCoupons) {
            flowLayer.setVisibility(View.INVISIBLE);
            return;
        }
        // Children are cleared only after the model passes the check, so a missing model leaves
        // the old cards in place but hidden.
        flowLayer.removeAllViews();

        //处理优惠券
        int count = 0;
        Context context = flowLayer.getContext();
        if (!Utils.isListEmpty(getTicketitems.coupon_show_list)) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // The raw value 10 is passed as is, with no dp conversion here.
            flowLayer.setHorizontalSpacing(10);
            for (Coupon coupon: getTicketitems.coupon_show_list) {
                try {
                    // Inflated with flowLayer as the parent but not attached, so the card keeps
                    // its XML layout params; addView attaches it below.
                    NcDetailItemGetTicketOutBinding binding = DataBindingUtil.inflate(inflater,
                            R.layout.nc_detail_item_get_ticket_out, flowLayer, false);
                    if (!TextUtils.isEmpty(coupon.title)) {
                        // Titles over ten characters become the first ten plus "...", so a
                        // 12-character title ends up 13 characters long. An empty title leaves the
                        // binding's title unset.
                        binding.setTitle(coupon.title.length() > 10 ?
                                new StringBuilder().append(coupon.title.substring(0, 10)).append("...").toString() : coupon.title);
                    }
                    binding.setCoupon(coupon);
                    // Title and coupon are applied right away, while the click listener set after
                    // this call waits for a later binding pass.
                    binding.executePendingBindings();
                    binding.setClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The enhanced-for variable is captured per iteration, so each card
                            // posts its own coupon.
                            EventBus.getDefault().post(new GetTicketEvent(coupon));
                        }
                    });
                    flowLayer.addView(binding.getRoot());
                    count++;
                } catch (Exception e) {
                    // A card that fails is logged and skipped, and count is not raised for it.
                    GLog.fatal(DetailTicketBindingAdapter.class.getSimpleName(), "drawTicket:%s", e.getMessage());
                }
            }
        }

        if (count > 0) {
            flowLayer.setVisibility(View.VISIBLE);
        } else {
            flowLayer.setVisibility(View.INVISIBLE);
        }
    }
}
