/*
 * Coupon bubble. setCouponData binds a Coupon, marks it visible and plays the show animation,
 * while null just hides the bubble. A tap on the bubble layout hands the stored coupon to the
 * separate ticket view model and logs a click through the bubble view model.
 */
package com.cylavik.nc.live.modules.live.widget.bubble.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.core.network.model.Coupon;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.databinding.NcLiveViewBubbleCouponBinding;
import com.cylavik.nc.live.modules.live.getticket.viewmodel.LiveTicketViewModel;

/**
 * 直播优惠券气泡
 */

public class LiveBubbleCouponView extends BaseBubbleView {

    private NcLiveViewBubbleCouponBinding binding;
    private Coupon coupon;
    private LiveTicketViewModel ticketViewModel;

    /**
     * ticketViewModel is assigned only after the base constructor has already run inflateView, so
     * it is still null during inflation.
     */
    public LiveBubbleCouponView(Context context, LiveTicketViewModel ticketViewModel) {
        super(context);
        this.ticketViewModel = ticketViewModel;
    }

    @Override
    public void inflateView(Context context) {
        binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.nc_live_view_bubble_coupon, null));
        binding.setClickListener(this);
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    public void setCouponData(Coupon coupon) {
        if (binding != null) {
            if (coupon != null) {
                this.coupon = coupon;
                binding.setCoupon(coupon);
                binding.setVisible(true);
                showBubble();
            } else {
                // 确保Null数据不显示气泡
                binding.setVisible(false);
            }
        }
    }

    @Override
    public void onItemClick(int id) {
        // Only the bubble layout reacts. The tracking label depends on need_buy: 1 selects the
        // first label and any other value the second, and the coupon id is sent with it.
        if (id == R.id.live_bubble_layout) {
            if (ticketViewModel != null && coupon != null) {
                ticketViewModel.onCouponClick(coupon);
                viewModel.trackClick(coupon.need_buy == 1 ? "购券" : "领券", coupon.coupon_id);
            }
        }
    }

    @Override
    public void onHidden(Animation animation) {
        binding.setVisible(false);
    }

    @Override
    public void onShow() {
        if (binding != null) {
            binding.setVisible(true);
        }
    }
}
