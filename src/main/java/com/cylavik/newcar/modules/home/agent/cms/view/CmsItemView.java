/*
 * Shows one recommended-car cell. Each bind re-parses the car JSON and stores position and
 * operate_id for clicks and tracking. It hands the row binding to RecommendCarAdapter, then sets
 * the model and attaches an exposure event to the view. The image size is parsed from the cell
 * only while the field is still null, so once set it serves every later bind of the same view.
 * onClick sends the last bound car, operate id and position to the CmsService fetched in
 * cellInited.
 */
package com.cylavik.newcar.modules.home.agent.cms.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.core.track.exposure.Tracker;
import com.cylavik.nc.core.track.exposure.TrackEvent;
import com.cylavik.nc.core.network.model.homerecoomend.HomeRecommendModel;
import com.cylavik.nc.core.network.model.homerecoomend.RecommendCar;
import com.cylavik.nc.list.databinding.CmsItemBinding;
import com.cylavik.nc.list.widget.RecommendCarAdapter;
import com.cylavik.newcar.R;
import com.cylavik.newcar.modules.home.agent.base.BaseFrameLayout;
import com.cylavik.newcar.modules.home.agent.cms.service.CmsService;
import com.tmall.wireless.tangram.core.service.ServiceManager;
import com.tmall.wireless.tangram.structure.BaseCell;

import common.core.mvvm.view.CellBindable;
import common.core.utils.GsonUtils;

public class CmsItemView extends BaseFrameLayout implements View.OnClickListener, CellBindable {

    private CmsItemBinding binding;

    private RecommendCarAdapter adapter;
    private CmsService service;
    private HomeRecommendModel.ImageSize imageSize;
    private RecommendCar car;
    private int position;
    private String operateId;

    public CmsItemView(Context context) {
        super(context);
        initView(context);
    }

    public CmsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        adapter = new RecommendCarAdapter();
        // The car starts as an empty RecommendCar, which is what a click reports before any bind
        // has replaced it.
        car = new RecommendCar();
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.nc_list_item_home_recommend_car, this, true);
        binding.setClickListener(this);
    }

    @Override
    public void setItemData(Object data) {
    }

    @Override
    public void onClick(View v) {
        if (service != null) {
            service.onItemClick(car, operateId, position);
        }
    }

    @Override
    public void cellInited(final BaseCell cell) {
        ServiceManager serviceManager = cell.serviceManager;
        service = serviceManager == null ? null : serviceManager.getService(CmsService.class);

    }

    @Override
    public void postBindView(BaseCell baseCell) {
        String json = baseCell.optStringParam("key_data_model");
        // A null parse result is still passed to the adapter below; only setNewCar skips it.
        car = GsonUtils.getInstance().fromJson(json, RecommendCar.class);
        // The image size is read once per view instance; if that parse gives null, the next bind
        // tries again.
        if (imageSize == null) {
            String imageSizeJson = baseCell.optStringParam("image_size");
            imageSize = GsonUtils.getInstance().fromJson(imageSizeJson, HomeRecommendModel.ImageSize.class);
        }
        position = baseCell.pos;
        // Stored in a field because both onClick and reportExposure read it later.
        operateId = baseCell.optStringParam("operate_id");

        adapter.bind(getContext(), imageSize, binding, car, position);
        setNewCar(car);
    }

    @Override
    public void postUnBindView(BaseCell cell) {
        super.postUnBindView(cell);
    }

    private void setNewCar(RecommendCar recommendCar) {
        if (recommendCar != null) {
            binding.setModel(recommendCar);
            // Exposure is bound only for a non-null car, which reportExposure needs because it
            // reads supportCar.carId.
            reportExposure(this, recommendCar, position);
        }
    }

    private void reportExposure(View view, RecommendCar supportCar, int position) {
        // A fresh TrackEvent is built on each bind, carrying operate_id, car id and position as
        // strings, and Tracker.bindExposure ties it to this view.
        TrackEvent event = new TrackEvent();
        event.eventId = "95583688";
        event.params.put("operate_id", operateId);
        event.params.put("carid", supportCar.carId);
        event.params.put("position", String.valueOf(position));
        Tracker.bindExposure(view, event);
    }

}
