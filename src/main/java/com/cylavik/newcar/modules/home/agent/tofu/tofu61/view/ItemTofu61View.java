/*
 * Shows the tofu variant that adds an optional subtitle to the countdown-or-description layout.
 * postBindView records the id, name and raw position and gives the JSON under "key_data_model" to
 * loadData. setItemData binds the TofuModel, picks countdown or description, styles the
 * description, applies the title color, shows or hides the subtitle, and records an exposure with
 * the stored name and position. A running countdown hides the description until its finish
 * listener restores it, and postUnBindView cancels it. Clicks forward the model, id, name and
 * position to the TofuService looked up in cellInited.
 */
package com.cylavik.newcar.modules.home.agent.tofu.tofu61.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.core.util.ResourceUtils;
import com.cylavik.newcar.databinding.ItemTofu61Binding;
import com.cylavik.newcar.modules.home.agent.base.BaseFrameLayout;
import com.cylavik.newcar.modules.home.agent.base.model.data.tofu.TofuModel;
import com.cylavik.newcar.modules.home.agent.tofu.base.service.TofuService;
import com.cylavik.newcar.statistic.track.home.exposure.ExposureTracker;
import com.cylavik.newcar.widget.CountdownView;
import com.tmall.wireless.tangram.core.service.ServiceManager;
import com.tmall.wireless.tangram.structure.BaseCell;

import common.core.mvvm.view.CellBindable;

public class ItemTofu61View extends BaseFrameLayout<TofuModel> implements View.OnClickListener, CellBindable {
    private ItemTofu61Binding binding;
    /** 数据源 */
    private TofuModel itemData;
    /** 接口控制 */
    private TofuService service;
    /** 埋点相关 */
    private String itemId;
    private String itemName;
    private int position;

    public ItemTofu61View(Context context) {
        super(context);
        initView();
    }

    public ItemTofu61View(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ItemTofu61View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        binding = ItemTofu61Binding.inflate(LayoutInflater.from(getContext()), this, true);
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
        // hasTimeLeft on the countdown widget is the test for showing a countdown. The description
        // is hidden while the countdown is shown and visible otherwise.
        if (binding.countdownView.hasTimeLeft(item.timeLeft)) {
            // Passing itemData is the same as passing item, because setItemData stores the field
            // first.
            setupCountdown(itemData);
            binding.countdownView.setVisibility(View.VISIBLE);
            binding.tvDesc.setVisibility(View.GONE);
        } else {
            binding.countdownView.setVisibility(View.GONE);
            binding.tvDesc.setVisibility(View.VISIBLE);
        }

        // Text color and background both depend on the sign of timeLeft, not on the visibility
        // chosen above.
        applyTextColor(item);
        applyBackground(item);

        if (!TextUtils.isEmpty(item.titleColor)) {
            binding.tvTitle.setTextColor(Color.parseColor(item.titleColor));
        }

        // The subtitle is shown only when its text is non-empty, and its color is applied only
        // when a color is also given. An empty subtitle hides the line whatever its color.
        if (!TextUtils.isEmpty(item.subtitle)) {
            if (!TextUtils.isEmpty(item.subtitleColor)) {
                binding.tvSubtitle.setTextColor(Color.parseColor(item.subtitleColor));
            }
            binding.tvSubtitle.setVisibility(View.VISIBLE);
        } else {
            binding.tvSubtitle.setVisibility(View.GONE);
        }
    }

    private void applyBackground(TofuModel item) {
        String txt = item.desc;
        if (item.timeLeft >= 0) {
            txt = item.countdownDesc;
        }
        // An empty background color or empty selected text resets the label to no background and
        // no padding. For example, timeLeft 5 with an empty countdownDesc clears it even when desc
        // is set.
        if (TextUtils.isEmpty(item.descBgColor) || TextUtils.isEmpty(txt)) {
            binding.tvDesc.setPadding(0, 0, 0, 0);
            binding.tvDesc.setBackground(null);
        } else {
            binding.tvDesc.setBackgroundColor(Color.parseColor(item.descBgColor));
            // Padding of 5dp left and right and 3dp top and bottom, converted to pixels, frames
            // the colored background.
            int paddH = ResourceUtils.dp2px(5.0F);
            int paddV = ResourceUtils.dp2px(3.0F);
            binding.tvDesc.setPadding(paddH, paddV, paddH, paddV);
        }
    }

    private void applyTextColor(TofuModel item) {
        // An empty selected color string is skipped. A non-empty one must be parseable, as
        // Color.parseColor throws IllegalArgumentException otherwise.
        if (item.timeLeft < 0 && !TextUtils.isEmpty(item.descColor)) {
            binding.tvDesc.setTextColor(Color.parseColor(item.descColor));
        } else if (item.timeLeft >= 0 && !TextUtils.isEmpty(item.countdownDescColor)) {
            binding.tvDesc.setTextColor(Color.parseColor(item.countdownDescColor));
        }
    }

    private void setupCountdown(TofuModel item) {
        binding.countdownView.setTimeLeft(item.timeLeft);
        binding.countdownView.setTextBg(item.countdownTextBg);
        binding.countdownView.setTextColor(item.countdownTextColor);
        // When the countdown finishes, the listener swaps the countdown for the description in
        // place.
        binding.countdownView.setCountdownListener(new CountdownView.OnFinishListener() {
            @Override
            public void onFinish() {
                ItemTofu61View.this.binding.countdownView.setVisibility(View.GONE);
                ItemTofu61View.this.binding.tvDesc.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void postUnBindView(BaseCell cell) {
        // Cancelling first ends this item's countdown before the base class unbinds the cell.
        binding.countdownView.cancelCountdown();
        super.postUnBindView(cell);
    }

    @Override
    public void setItemData(TofuModel item) {
        itemData = item;
        binding.setModel(itemData);
        bindItemData(itemData);
        // item must be non-null, because setItemData reads its fields without a check.
        ExposureTracker.trackTofuExposure(this, itemName, itemData.trackInfo, position);
    }

}
