/*
 * Renders a VideoCarModel as a Tangram cell and hands binding and clicks to a VideoCarPresenter.
 * cellInited looks up the presenter from the cell's service manager. postBindView records the cell
 * position and loads the model named by the cell's "key_data_model" parameter. The model arrives
 * through setItemData, which stores it, binds it to the layout and tells the presenter. The
 * presenter has to be set before a model arrives, or onItemBind is skipped for that binding.
 */
package com.cylavik.newcar.modules.home.agent.videocar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.newcar.databinding.VideoCarBinding;
import com.cylavik.newcar.modules.home.agent.base.BaseFrameLayout;
import com.cylavik.newcar.modules.home.agent.base.data.model.car.VideoCarModel;
import com.cylavik.newcar.modules.home.agent.videocar.service.VideoCarPresenter;
import com.tmall.wireless.tangram.core.service.ServiceManager;
import com.tmall.wireless.tangram.structure.BaseCell;

import common.core.mvvm.view.CellBindable;

public class VideoCarView extends BaseFrameLayout<VideoCarModel> implements View.OnClickListener, CellBindable {

    private VideoCarBinding binding;
    private VideoCarPresenter service;
    private int position;
    private VideoCarModel itemData;

    public VideoCarView(Context context) {
        super(context);
        initView();
    }

    public VideoCarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public VideoCarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Passing true attaches the inflated layout as a child of this FrameLayout, and the
        // binding's click listener is this view, so onClick handles every click wired in the
        // layout.
        binding = VideoCarBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.setClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Without a presenter the click is ignored, either because the cell had no service manager
        // or because none was registered. itemData can still be null if no model has arrived.
        if (service != null) {
            service.onItemClick(itemData, position);
        }
    }

    @Override
    public void cellInited(BaseCell cell) {
        ServiceManager serviceManager = cell.serviceManager;
        service = (serviceManager == null) ? null : serviceManager.getService(VideoCarPresenter.class);
    }

    @Override
    public void postBindView(BaseCell cell) {
        String key = cell.optStringParam("key_data_model");
        // The position is stored before loading, so a later setItemData or onClick reports this
        // cell's position and not the one from an earlier binding.
        position = cell.pos;
        loadData(key, VideoCarModel.class);
    }

    @Override
    public void setItemData(VideoCarModel itemData) {
        // A null model is ignored, which leaves the previously stored and bound model in place.
        if (itemData == null) {
            return;
        }
        this.itemData = itemData;
        binding.setModel(itemData);
        if (service != null) {
            service.onItemBind(this, itemData, position);
        }
    }
}
