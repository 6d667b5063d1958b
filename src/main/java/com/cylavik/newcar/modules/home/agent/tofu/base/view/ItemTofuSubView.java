/*
 * Shows one small tofu item as a Tangram cell. postBindView reads the cell's id, name and
 * position, then hands the raw JSON under "key_data_model" to the base class's loadData with
 * TofuModel.class. setItemData binds a TofuModel, applies optional title and subtitle colors, and
 * records an exposure that reuses the name and position from the bind. Clicks pass the model, id,
 * name and position to the TofuService found in cellInited, and only when both service and model
 * are present.
 */
package com.cylavik.newcar.modules.home.agent.tofu.base.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.newcar.databinding.ItemTofuSubBinding;
import com.cylavik.newcar.modules.home.agent.base.BaseFrameLayout;
import com.cylavik.newcar.modules.home.agent.base.model.data.tofu.TofuModel;
import com.cylavik.newcar.modules.home.agent.tofu.base.service.TofuService;
import com.cylavik.newcar.statistic.track.home.exposure.ExposureTracker;
import com.tmall.wireless.tangram.core.service.ServiceManager;
import com.tmall.wireless.tangram.structure.BaseCell;

import common.core.mvvm.view.CellBindable;

public class ItemTofuSubView extends BaseFrameLayout<TofuModel> implements View.OnClickListener, CellBindable {
    private ItemTofuSubBinding binding;
    /** 数据源 */
    private TofuModel itemData;
    /** 接口控制 */
    private TofuService service;
    /** 埋点相关 */
    private String itemId;
    private String itemName;
    private int position;

    public ItemTofuSubView(Context context) {
        super(context);
        initView();
    }

    public ItemTofuSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ItemTofuSubView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        binding = ItemTofuSubBinding.inflate(LayoutInflater.from(getContext()), this, true);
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
        // The reported position is shifted by three from the cell index, so the cell at pos 0
        // reports 3 to both clicks and exposure tracking.
        position = cell.pos + 3;
        loadData(cell.optStringParam("key_data_model"), TofuModel.class);
    }

    @Override
    public void postUnBindView(BaseCell cell) {
        super.postUnBindView(cell);
    }

    @Override
    public void setItemData(TofuModel item) {
        itemData = item;
        binding.setModel(itemData);
        // An empty color keeps the layout's default color. A non-empty one must be a string
        // Color.parseColor accepts, because it throws IllegalArgumentException otherwise.
        if (!TextUtils.isEmpty(itemData.titleColor)) {
            binding.tvTitle.setTextColor(Color.parseColor(itemData.titleColor));
        }
        if (!TextUtils.isEmpty(itemData.subtitleColor)) {
            binding.tvSubtitle.setTextColor(Color.parseColor(itemData.subtitleColor));
        }
        // item must be non-null here because its fields are read without a check; itemName and
        // position come from the preceding postBindView.
        ExposureTracker.trackTofuExposure(this, itemName, itemData.trackInfo, position);
    }
}
