/*
 * Inflates the recommended-car list item layout into this frame and, on a tap, hands the held car,
 * operate id and position to CmsViewModel to open the car detail. setNewCar swaps in a new car,
 * pushes it into the binding and attaches exposure info (event id, operate id, car id, position)
 * to this view through ExposureEngine. The car field starts as an empty HomeRecommendCar and is
 * only replaced by non-null items, so onClick never passes a null car.
 */
package com.cylavik.nc.home.agent.cms.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.cylavik.nc.core.databinding.NcCoreListItemHomeRecommendCarBinding;
import com.cylavik.nc.core.network.model.homerecoomend.HomeRecommendCar;
import com.cylavik.nc.core.statistic.exposure.ExposureEngine;
import com.cylavik.nc.core.statistic.exposure.ExposureInfo;
import com.cylavik.nc.core.util.CmsCarItemUtil;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.agent.base.view.BaseFrameLayout;
import com.cylavik.nc.home.agent.cms.viewmodel.CmsViewModel;

public class CmsItemView extends BaseFrameLayout implements View.OnClickListener {

    private CmsViewModel viewModel;
    private NcCoreListItemHomeRecommendCarBinding binding;
    private String operateId;
    private int position;
    private HomeRecommendCar car;
    private CmsCarItemUtil carItemUtil;

    public CmsItemView(Context context) {
        super(context);
        initView(context);
    }

    public CmsItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        carItemUtil = new CmsCarItemUtil();
        car = new HomeRecommendCar();
        // Passing this as parent with attach set to true adds the inflated layout as this frame's
        // child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.nc_core_list_item_home_recommend_car, this, true);
        // The layout's click handler is this view, so taps on the item reach onClick.
        binding.setClickListener(this);
    }

    @Override
    public void setItemData(Object itemData) {
    }

    @Override
    public void onClick(View v) {
        // Until a view model is set, taps are ignored.
        if (viewModel != null) {
            viewModel.openCarDetail(car, operateId, position);
        }
    }

    private void setNewCar(HomeRecommendCar item) {
        // A null item keeps the previous car, binding and exposure info unchanged.
        if (item == null) {
            return;
        }
        car = item;
        binding.setCar(item);
        // Exposure uses the position field as it stands when the car is set.
        reportExposure(this, item, position);
    }

    private void reportExposure(View view, HomeRecommendCar item, int position) {
        ExposureInfo info = new ExposureInfo();
        info.eventId = "95583688";
        info.params.put("operate_id", operateId);
        info.params.put("carid", item.carId);
        // The position goes into the params as text.
        info.params.put("position", String.valueOf(position));
        ExposureEngine.setExposureInfo(view, info);
    }
}
