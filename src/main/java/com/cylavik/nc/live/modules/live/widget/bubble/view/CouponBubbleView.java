/*
 * Shows a coupon bubble. inflateView builds the data-bound layout and registers this view as its
 * click listener. setCouponData stores the coupon and reveals the bubble. A click on the bubble
 * layout claims the stored coupon through the presenter and records the click. The show and hide
 * callbacks work by toggling the binding's showBubble flag.
 */
package com.cylavik.nc.live.modules.live.widget.bubble.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import com.cylavik.nc.core.network.model.Coupon;
import com.cylavik.nc.live.LiveResources;
import com.cylavik.nc.live.binding.BaseCouponBinding;
import com.cylavik.nc.live.modules.live.presenter.CouponPresenter;

public class CouponBubbleView extends BaseBubbleView {
    private BaseCouponBinding binding;
    private CouponPresenter couponListener;
    private Coupon coupon;

    public CouponBubbleView(Context context, CouponPresenter couponListener){
        super(context);
        // This is assigned after super() returns, so it is still null while inflateView runs.
        this.couponListener = couponListener;
    }
    @Override
    public void inflateView(Context context) {
        // The view is inflated without a parent, so it is not attached here; getView hands its
        // root to the caller.
        View bubbleView = LayoutInflater.from(context).inflate(LiveResources.layout.nc_live_view_bubble_coupon, null);
        binding = DataBindingUtil.bind(bubbleView);
        binding.setClickListener(this);
    }
    @Override
    public View getView(){
        return binding.getRoot();
    }
    public void setCouponData(Coupon coupon) {
        // Until inflateView has set the binding, incoming coupons are ignored rather than queued.
        if(binding == null) {
            return;
        }
        // A null coupon hides the bubble but leaves the previously stored coupon in the field.
        if (coupon != null) {
            this.coupon = coupon;
            binding.setCoupon(coupon);
            binding.setShowBubble(true);
            showBubble();
        } else {
            binding.setShowBubble(false);
        }
    }
    @Override
    public void onHidden(Animation hideAnim) {
        binding.setShowBubble(false);
    }
    @Override
    public void onShow() {
        if(binding != null){
            binding.setShowBubble(true);
        }
    }
    @Override
    public void onItemClick(int contentId) {
        if(contentId == LiveResources.LiveResourceIds.live_bubble_layout) {
            // Clicks do nothing without a presenter or before any coupon has been set.
            if(couponListener != null && coupon != null) {
                couponListener.claimCoupon(coupon);
                // need_buy equal to 1 is tracked as 购券 and any other value as 领券, with coupon_id
                // as the reported value.
                viewModel.trackClick(coupon.need_buy == 1 ? "购券" : "领券", coupon.coupon_id);

            }
        }
    }
}
