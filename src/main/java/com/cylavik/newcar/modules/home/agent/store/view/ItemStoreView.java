/*
 * Shows one store entry as a Tangram cell. The view inflates a data-bound layout that sends its
 * clicks back to the view, and it picks up a StoreService from the cell's ServiceManager when the
 * cell is initialised. On each bind it parses the cell's JSON under "key_data_model" into a
 * StoreModel, binds it and records an exposure. Clicks go to the service with the stored model and
 * position, so a click does nothing until cellInited has found a service and postBindView has
 * produced a model.
 */
package com.cylavik.newcar.modules.home.agent.store.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.newcar.databinding.ItemStoreBinding;
import com.cylavik.newcar.modules.home.agent.base.BaseFrameLayout;
import com.cylavik.newcar.modules.home.agent.base.model.data.store.StoreModel;
import com.cylavik.newcar.modules.home.agent.store.service.StoreService;
import com.cylavik.newcar.statistic.track.home.exposure.ExposureTracker;
import com.tmall.wireless.tangram.core.service.ServiceManager;
import com.tmall.wireless.tangram.structure.BaseCell;

import common.core.mvvm.view.CellBindable;
import common.core.utils.GsonUtils;

public class ItemStoreView extends BaseFrameLayout implements View.OnClickListener, CellBindable {
    private ItemStoreBinding binding;
    /** 数据源 */
    private StoreModel dataModel;
    private int position;
    /** 接口控制 */
    private StoreService service;

    public ItemStoreView(Context context) {
        super(context);
        initView();
    }

    public ItemStoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ItemStoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Attaching to this view makes the inflated layout its child, and registering this view as
        // the listener is what lets layout clicks reach onClick.
        binding = ItemStoreBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setListener(this);
    }

    @Override
    public void onClick(View v) {
        if (service != null && dataModel != null) {
            service.onItemClick(dataModel, position);
        }
    }

    @Override
    public void setItemData(Object item) {

    }

    @Override
    public void cellInited(BaseCell cell) {
        ServiceManager serviceManager = cell.serviceManager;
        // Without a ServiceManager the service stays null, so every click is ignored.
        service = serviceManager == null ? null : serviceManager.getService(StoreService.class);
    }

    @Override
    public void postBindView(BaseCell cell) {
        position = cell.pos;
        String rawString = cell.optStringParam("key_data_model");
        //noinspection ConstantConditions
        dataModel = GsonUtils.getInstance().fromJson(rawString, StoreModel.class);
        // dataModel can be null after parsing; the binding then receives null and no exposure is
        // tracked.
        binding.setModel(dataModel);
        if (dataModel != null) {
            ExposureTracker.trackStoreExposure(this, dataModel.trackInfo, position);
        }
    }

    @Override
    public void postUnBindView(BaseCell cell) {

    }

}
