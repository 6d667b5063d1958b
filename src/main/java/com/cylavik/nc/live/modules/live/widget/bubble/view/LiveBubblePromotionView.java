/*
 * Promotion bubble. setPromotionData binds a LiveModel.Promotion and plays the show animation, or
 * hides the bubble for null. A tap opens the activity page and logs the promotion id, but only for
 * the view with id live_bubble_view rather than the layout id the other bubbles check.
 */
package com.cylavik.nc.live.modules.live.widget.bubble.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.live.R;
import com.cylavik.nc.live.databinding.NcLiveViewBubblePromotionBinding;
import com.cylavik.nc.live.network.model.LiveModel;

/**
 * 直播活动气泡
 */

public class LiveBubblePromotionView extends BaseBubbleView {

    private NcLiveViewBubblePromotionBinding binding;
    private LiveModel.Promotion promotion;

    public LiveBubblePromotionView(Context context) {
        super(context);
    }

    @Override
    public void inflateView(Context context) {
        binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.nc_live_view_bubble_promotion, null));
        binding.setClickListener(this);
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    /**
     * Ignored until the binding exists. The stored promotion is what a later tap uses.
     */
    public void setPromotionData(LiveModel.Promotion promotion) {
        if (binding != null) {
            if (promotion != null) {
                this.promotion = promotion;
                binding.setPromotion(promotion);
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
        if (id == R.id.live_bubble_view && viewModel != null && promotion != null) {
            viewModel.openUrl(promotion.activityPageUrl);
            viewModel.trackClick("活动", promotion.id);
        }
    }

    /**
     * Called at the end of the hide animation that the delete button starts. It only clears the
     * binding's visible flag.
     */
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
