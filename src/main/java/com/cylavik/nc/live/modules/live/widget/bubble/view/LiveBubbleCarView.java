/*
 * Car-model bubble. setCarData binds a Car into the layout, fills title and subtitle according to
 * the loan flag and plays the show animation, while a null Car only hides the bubble. Tapping the
 * bubble layout opens the car's link and records a click through the shared bubble view model.
 */
package com.cylavik.nc.live.modules.live.widget.bubble.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.core.network.model.Car;
import com.cylavik.nc.live.R;
import com.cylavik.nc.live.databinding.NcLiveViewBubbleCarBinding;

/**
 * 直播车型气泡
 */

public class LiveBubbleCarView extends BaseBubbleView {

    private NcLiveViewBubbleCarBinding binding;
    private Car carData;

    public LiveBubbleCarView(Context context) {
        super(context);
    }

    @Override
    public void inflateView(Context context) {
        binding = DataBindingUtil.bind(LayoutInflater.from(context).inflate(R.layout.nc_live_view_bubble_car, null));
        binding.setClickListener(this);
    }

    @Override
    public View getView() {
        return binding.getRoot();
    }

    /**
     * Does nothing until inflateView has built the binding. The last non-null car is kept for the
     * click handler.
     */
    public void setCarData(Car car) {
        if (binding != null) {
            if (car != null) {
                carData = car;
                binding.setCar(car);
                binding.setVisible(true);
                setTextDesc(car);
                showBubble();
            } else {
                // 确保Null数据不显示气泡
                binding.setVisible(false);
            }
        }
    }

    @Override
    public void onItemClick(int id) {
        // Needs both a view model and previously set data. Clicks on any other id, including
        // delete, are ignored here.
        if (id == R.id.live_bubble_layout && viewModel != null && carData != null) {
            viewModel.openUrl(carData.toUri);
            viewModel.trackClick("车型", carData.chekuanId);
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

    /**
     * A flag of 2 shows only the full-price text with an empty subtitle. A flag of 3 puts the left
     * loan text over the full-price text, and any other value shows the left and right loan texts.
     */
    private void setTextDesc(Car car) {
        if (car.supportFullpriceLoan == 2) {
            binding.setTitle(car.fullpriceDesc);
            binding.setSubtitle("");
        } else if (car.supportFullpriceLoan == 3) {
            binding.setTitle(car.loanLeftDesc);
            binding.setSubtitle(car.fullpriceDesc);
        } else {
            binding.setTitle(car.loanLeftDesc);
            binding.setSubtitle(car.loanRightDesc);
        }
    }
}
