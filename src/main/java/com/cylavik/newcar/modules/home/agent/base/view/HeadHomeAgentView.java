/*
 * Header cell. On every bind it parses a HeadHomeModel from the "key_data_model" JSON parameter,
 * binds it, and applies its colors. It then picks the status text from the countdown state and
 * starts a countdown that switches to the end text when it finishes. An exposure event is sent
 * with the cell's id and name. Taps go to HeadHomeService with the model, id and name. Unbinding
 * cancels the countdown.
 */
package com.cylavik.newcar.modules.home.agent.base.view;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.newcar.databinding.HeadHomeBinding;
import com.cylavik.newcar.statistic.track.event.exposure.ExposureTracker;
import com.cylavik.newcar.modules.home.agent.base.BaseFrameLayout;
import com.cylavik.newcar.modules.home.agent.base.model.head.bean.HeadHomeModel;
import com.cylavik.newcar.modules.home.agent.base.service.HeadHomeService;
import com.cylavik.newcar.widget.CountdownView;
import com.tmall.wireless.tangram.structure.BaseCell;

import common.core.mvvm.view.CellBindable;
import common.core.utils.GsonUtils;

public class HeadHomeAgentView extends BaseFrameLayout implements View.OnClickListener, CellBindable {
    private HeadHomeBinding binding;

    private HeadHomeService service;
    private HeadHomeModel model;

    /**
     * Read from the cell's "id" and "name" parameters, then reused by onClick and the exposure
     * call.
     */
    private String itemId;
    private String itemName;

    public HeadHomeAgentView(@NonNull Context context) {
        super(context);
        initView();
    }

    public HeadHomeAgentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public HeadHomeAgentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        binding = HeadHomeBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setClickListener(this);
    }

    @Override
    public void setItemData(Object data) {

    }

    @Override
    public void onClick(View v) {
        // A tap before a bind has produced a model, or without a service, does nothing.
        if (service != null && model != null) {
            service.onItemClick(model, itemId, itemName);
        }
    }

    @Override
    public void cellInited(BaseCell cell) {
        service = cell.serviceManager == null ? null :
                cell.serviceManager.getService(HeadHomeService.class);
    }

    @Override
    public void postBindView(final BaseCell cell) {
        itemId = cell.optStringParam("id");
        itemName = cell.optStringParam("name");
        String key = cell.optStringParam("key_data_model");
        // Parsed on every bind with no caching by key, unlike the banner views.
        model = GsonUtils.getInstance().fromJson(key, HeadHomeModel.class);
        binding.setModel(model);
        // applyCountdown sets the initial status text before setupCountdown installs the finish
        // listener that may later replace it.
        applyColors(model);
        applyCountdown(model);
        setupCountdown(model);
        ExposureTracker.trackItem(this, itemId, itemName, -1);
    }

    private void applyColors(HeadHomeModel item) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so these
        // model fields must hold valid color strings.
        binding.tvTitle.setTextColor(Color.parseColor(item.titleColor));
        binding.tvDesc.setTextColor(Color.parseColor(item.descColor));
    }

    private void applyCountdown(final HeadHomeModel item) {
        // 倒计时进行中显示进行中的文案，否则显示结束的文案
        if (item.timeLeft != 0 && (item.timeLeft <= 0 || binding.countdownView.hasTimeLeft(item.timeLeft))) {
            binding.tvStatus.setText(item.activeText);
            binding.tvStatus.setTextColor(Color.parseColor(item.activeTextColor));
        } else {
            binding.tvStatus.setText(item.endText);
            binding.tvStatus.setTextColor(Color.parseColor(item.endTextColor));
        }
    }

    private void setupCountdown(final HeadHomeModel item) {
        // The countdown is hidden whenever hasTimeLeft rejects the value, including for a negative
        // timeLeft that applyCountdown treated as active.
        if (!binding.countdownView.hasTimeLeft(item.timeLeft)) {
            binding.countdownView.setVisibility(GONE);
        } else {
            binding.countdownView.setVisibility(VISIBLE);
            binding.countdownView.setTimeLeft(item.timeLeft);
            binding.countdownView.setTextBg(item.countdownTextBg);
            binding.countdownView.setTextColor(item.countdownTextColor);
            // On finish the view does what the end branch of applyCountdown does, using the item
            // captured at bind time.
            binding.countdownView.setCountdownListener(new CountdownView.OnFinishListener() {
                @Override
                public void onFinish() {
                    binding.countdownView.setVisibility(GONE);
                    binding.tvStatus.setText(item.endText);
                    binding.tvStatus.setTextColor(Color.parseColor(item.endTextColor));
                }
            });
        }
    }

    @Override
    public void postUnBindView(BaseCell cell) {
        // Cancels the countdown that setupCountdown started for this bind.
        binding.countdownView.cancelCountdown();
    }
}
