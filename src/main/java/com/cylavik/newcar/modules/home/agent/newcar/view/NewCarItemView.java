/*
 * Single car tile in the new-car home section. The view reuses a pre-inflated layout from
 * ModelLoader when one is cached, and otherwise inflates it. Each bind stores the cell position
 * and hands the cell's JSON string to loadData as a DataBean. setItemData keeps the bean, binds it
 * to the layout and attaches an exposure event tagged with the car id and position, while clicks
 * forward the same bean and position to NewCarService.
 */
package com.cylavik.newcar.modules.home.agent.newcar.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.core.statistic.track.TrackEvent;
import com.cylavik.nc.core.statistic.track.Tracker;
import com.cylavik.newcar.R;
import com.cylavik.newcar.databinding.ItemHomeAgentNewCarBinding;
import com.cylavik.newcar.modules.home.agent.base.BaseFrameLayout;
import com.cylavik.newcar.modules.home.agent.newcar.service.NewCarService;
import com.cylavik.newcar.modules.home.preload.ModelLoader;
import com.cylavik.newcar.network.model.HomeCarListModel;
import com.tmall.wireless.tangram.structure.BaseCell;

import common.core.mvvm.view.CellBindable;

public class NewCarItemView extends BaseFrameLayout<HomeCarListModel.DataBean> implements
        View.OnClickListener, CellBindable {

    public static int maxItems = 8;

    private ItemHomeAgentNewCarBinding binding;

    private NewCarService newCarService;

    private HomeCarListModel.DataBean carData;

    private int position;

    public NewCarItemView(Context context) {
        super(context);
        initView(context);
    }

    public NewCarItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // A cached view must be added to this layout before binding, since DataBindingUtil.bind
        // only wraps an existing view rather than attaching it.
        View binderView = ModelLoader.getInstance().getCachedView(R.layout.item_home_agent_new_car_layout);
        if (binderView != null) {
            addView(binderView);
            binding = DataBindingUtil.bind(binderView);
        } else {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_home_agent_new_car_layout, this, true);
        }
        binding.setListener(this);
    }

    @Override
    public void onClick(View v) {
        if (newCarService != null) {
            newCarService.onCarClick(carData, position);
        }
    }

    @Override
    public void cellInited(BaseCell cell) {
        newCarService =
                cell.serviceManager == null ? null : cell.serviceManager.getService(NewCarService
                        .class);
    }

    @Override
    public void postBindView(BaseCell cell) {
        // Position is stored before the data is loaded so the exposure event and later clicks
        // report this cell's slot.
        position = cell.pos;
        String data = cell.optStringParam("key_data_model");
        loadData(data, HomeCarListModel.DataBean.class);
    }

    @Override
    public void postUnBindView(BaseCell cell) {
        super.postUnBindView(cell);
    }

    @Override
    public void setItemData(HomeCarListModel.DataBean data) {
        carData = data;
        setNewCar(carData);
    }

    private void setNewCar(HomeCarListModel.DataBean carListBean) {
        // A null bean leaves the previous binding and tracking in place.
        if (carListBean == null) {
            return;
        }
        binding.setCarData(carListBean);
        trackCarExposure(this, carListBean, position);
    }

    private void trackCarExposure(View view, HomeCarListModel.DataBean carListBean, int position) {
        TrackEvent event = new TrackEvent();
        event.eventId = "95046344";
        event.params.put("carid", carListBean.mChekuanId);
        // Position is sent as text: a cell with pos 3 sends "3".
        event.params.put("position", String.valueOf(position));
        Tracker.bindTrack(view, event);
    }
}
