/*
 * Shows the service module of the car detail page. `init` has the view model parse a
 * `CarServiceModel` from the module arguments, binds it, and adds one label view per service
 * string to a flow layout. It then sets the container's top padding according to whether the
 * neighbouring config-area and delivery modules have data, and sends tracking. A click sends a
 * click track and then calls `viewModel.click()`.
 */
package com.cylavik.nc.detail.modulesecommerce.service;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentCarServiceBinding;
import com.cylavik.nc.detail.databinding.NcDetailFragmentCarServiceItemLabelBinding;
import com.cylavik.nc.detail.modulesecommerce.delivery.module.CarDeliveryModel;
import com.cylavik.nc.detail.modulesecommerce.service.model.CarServiceModel;
import com.cylavik.nc.detail.modulesecommerce.service.viewmodel.CarServiceViewModel;
import com.cylavik.nc.detail.network.model.SimilarCarModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.detail.statistic.track.bottombar.ClickTrack;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

import java.util.List;

/**
 * 车详页服务模块Fragment
 */
public class CarServiceFragment extends ModuleFragment<CarServiceViewModel, NcDetailFragmentCarServiceBinding> {

    private static final String TAG = "CarServiceFragment";

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_car_service, container);
    }

    @Override
    protected CarServiceViewModel onCreateTopViewModel() {
        return new CarServiceViewModel();
    }

    @Override
    public void init() {
        viewModel.parseModel(getModuleArguments(), CarServiceModel.class);
        // With no parsed model, nothing is bound, no labels are added, the padding is left as laid
        // out, and nothing is tracked.
        if (viewModel.getModel() == null) {
            return;
        }
        mBinding.setModel(viewModel.getModel());
        mBinding.setClickListener(this);

        // The list is passed in here, but `initLabels` checks the model's own `serviceList` for
        // emptiness, which is the same list in this call.
        initLabels(viewModel.getModel().serviceList);
        fitPaddingTop();
        DetailStatisticUtils.trackDetail(mBinding.getRoot(), viewModel.getModel().mti);
        DetailListExposureInfoUtils.exposeWithModel(mBinding.getRoot(),"", PageKey.DETAIL.getPageKeyCode(), viewModel.getModel().mti);
    }

    /**
     * Other modules' data is looked up by the keys "carConfigArea" and "deliveryInformation". If
     * both are absent, the container gets 18dp of top padding. If either one is present, the top
     * padding is 0. Left, right and bottom padding are kept. For example, with only delivery data
     * present, the top padding becomes 0.
     */
    private void fitPaddingTop() {
        SimilarCarModel carConfigAreaModel = getOtherModuleData("carConfigArea", SimilarCarModel.class);
        CarDeliveryModel mCarReleaseNewModel = getOtherModuleData("deliveryInformation", CarDeliveryModel.class);
        if (carConfigAreaModel == null && mCarReleaseNewModel == null) {
            // `dpToPx` converts the 18dp into pixels for the current screen density before it is
            // applied.
            mBinding.container.setPadding(
                    mBinding.container.getPaddingLeft(),
                    DisplayUtil.dpToPx(18.0F),
                    mBinding.container.getPaddingRight(),
                    mBinding.container.getPaddingBottom());
        } else {
            mBinding.container.setPadding(
                    mBinding.container.getPaddingLeft(),
                    0,
                    mBinding.container.getPaddingRight(),
                    mBinding.container.getPaddingBottom());
        }
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    /**
     * 添加服务标签
     */
    private void initLabels(List<String> labels) {
        // Old labels are removed first, so running this again replaces the labels instead of
        // appending duplicates. Requesting layout afterwards re-measures the emptied layout, even
        // when the method returns early.
        mBinding.flowLayout.removeAllViews();
        mBinding.flowLayout.requestLayout();
        // A null or empty list returns before the loop, so the flow layout is left empty rather
        // than failing on iteration.
        if (Utils.isListEmpty(viewModel.getModel().serviceList)) {
            return;
        }

        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (String label : labels) {
            // Each label is inflated without a parent, so the flow layout supplies its layout
            // params when the view is added. The labels appear in list order.
            NcDetailFragmentCarServiceItemLabelBinding binding = NcDetailFragmentCarServiceItemLabelBinding.inflate(inflater);
            binding.setLabel(label);
            binding.executePendingBindings();
            mBinding.flowLayout.addView(binding.getRoot());
        }
    }

    @Override
    public boolean onClickImpl(View v) {
        // The tracking event is sent before the view model handles the click.
        new ClickTrack(this, PageType.DETAIL)
                .fromView(mBinding.getRoot())
                .send();
        viewModel.click();
        return true;
    }

    @Override
    public String getPageType() {
        return "";
    }
}
