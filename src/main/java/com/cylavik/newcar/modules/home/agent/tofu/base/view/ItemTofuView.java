/*
 * Shows a tofu item whose description line can be replaced by a countdown. postBindView stores the
 * id, name and position and passes the JSON to loadData. setItemData binds the TofuModel, chooses
 * between countdown and description, applies colors and background, and records an exposure. While
 * a countdown runs the description is hidden; when it finishes the listener swaps them back, and
 * unbinding cancels the countdown. Clicks reach the TofuService from cellInited only when both the
 * service and a model are present.
 */
package com.cylavik.newcar.modules.home.agent.tofu.base.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.core.util.ResourceUtils;
import com.cylavik.newcar.databinding.ItemTofuBinding;
import com.cylavik.newcar.modules.home.agent.base.BaseFrameLayout;
import com.cylavik.newcar.modules.home.agent.base.model.data.tofu.TofuModel;
import com.cylavik.newcar.modules.home.agent.tofu.base.service.TofuService;
import com.cylavik.newcar.statistic.track.home.exposure.ExposureTracker;
import com.cylavik.newcar.widget.CountdownView;
import com.tmall.wireless.tangram.core.service.ServiceManager;
import com.tmall.wireless.tangram.structure.BaseCell;

import common.core.mvvm.view.CellBindable;

public class ItemTofuView extends BaseFrameLayout<TofuModel> implements View.OnClickListener, CellBindable {
    private ItemTofuBinding binding;
    /** 数据源*/
    private TofuModel itemData;
    /** 接口控制*/
    private TofuService service;
    /** 埋点相关*/
    private String itemId;
    private String itemName;
    private int position;

    public ItemTofuView(Context context) {
        super(context);
        initView();
    }

    public ItemTofuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ItemTofuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        binding = ItemTofuBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setListener(this);
    }

    @Override
    public void onClick(View v) {
        if (service != null && itemData != null) {
            service.onItemClick(itemData, itemId, itemName, position);
        }
    }

    @Override
    public void cellInited(BaseCell cell) {
        ServiceManager serviceManager = cell.serviceManager;
        service = serviceManager == null ? null : serviceManager.getService(TofuService.class);
    }

    @Override
    public void postBindView(BaseCell cell) {
        itemId = cell.optStringParam("id");
        itemName = cell.optStringParam("name");
        position = cell.pos;
        loadData(cell.optStringParam("key_data_model"), TofuModel.class);
    }

    private void bindItemData(TofuModel item) {
        // The countdown widget decides from timeLeft whether there is time to show. If there is,
        // the countdown is started and replaces the description; otherwise the description is
        // shown.
        if (binding.countdownView.hasTimeLeft(item.timeLeft)) {
            // itemData is the same object as item here, since setItemData assigns the field before
            // calling this method.
            setupCountdown(itemData);
            binding.countdownView.setVisibility(View.VISIBLE);
            binding.tvDesc.setVisibility(View.GONE);
        } else {
            binding.countdownView.setVisibility(View.GONE);
            binding.tvDesc.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(item.titleColor)) {
            binding.tvTitle.setTextColor(Color.parseColor(item.titleColor));
        }
        applyTextColor(item);
        applyBackground(item);
    }

    private void applyBackground(TofuModel item) {
        String txt = item.desc;
        // The text that decides the background follows timeLeft alone: at 0 or above countdownDesc
        // is used, below 0 desc is used. For example, timeLeft -1 with an empty desc clears the
        // background.
        if (item.timeLeft >= 0) {
            txt = item.countdownDesc;
        }
        // No color or no text gives a bare label with zero padding, so a reused view loses any
        // earlier background. Otherwise the color is applied with 5dp horizontal and 3dp vertical
        // padding.
        if (TextUtils.isEmpty(item.descBgColor) || TextUtils.isEmpty(txt)) {
            binding.tvDesc.setPadding(0, 0, 0, 0);
            binding.tvDesc.setBackground(null);
        } else {
            binding.tvDesc.setBackgroundColor(Color.parseColor(item.descBgColor));
            int paddH = ResourceUtils.dp2px(5.0F);
            int paddV = ResourceUtils.dp2px(3.0F);
            binding.tvDesc.setPadding(paddH, paddV, paddH, paddV);
        }
    }

    private void applyTextColor(TofuModel item) {
        // This uses the same split on timeLeft as the background: a negative value uses descColor,
        // zero or more uses countdownDescColor, and an empty choice leaves the current text color.
        if (item.timeLeft < 0) {
            if (!TextUtils.isEmpty(item.descColor)) {
                binding.tvDesc.setTextColor(Color.parseColor(item.descColor));
            }
        } else {
            if (!TextUtils.isEmpty(item.countdownDescColor)) {
                binding.tvDesc.setTextColor(Color.parseColor(item.countdownDescColor));
            }
        }
    }

    private void setupCountdown(TofuModel item) {
        binding.countdownView.setTimeLeft(item.timeLeft);
        binding.countdownView.setTextBg(item.countdownTextBg);
        binding.countdownView.setTextColor(item.countdownTextColor);
        // When the countdown ends, the description takes its place again without a rebind.
        binding.countdownView.setCountdownListener(new CountdownView.OnFinishListener() {
            @Override
            public void onFinish() {
                ItemTofuView.this.binding.countdownView.setVisibility(View.GONE);
                ItemTofuView.this.binding.tvDesc.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void postUnBindView(BaseCell cell) {
        // The countdown is cancelled before the base class unbinds, so the countdown started for
        // this item stops when the cell is unbound.
        binding.countdownView.cancelCountdown();
        super.postUnBindView(cell);
    }

    @Override
    public void setItemData(TofuModel item) {
        itemData = item;
        binding.setModel(itemData);
        bindItemData(itemData);
        ExposureTracker.trackTofuExposure(this, itemName, itemData.trackInfo, position);
    }

}
