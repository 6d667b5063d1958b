/*
 * Delivery card module on the detail page. It parses its arguments into a CarDeliveryModel, binds
 * the model and itself as click listener to the layout, sets its top padding according to whether
 * another module's data is present, and reports exposure. Clicks on the consult button record a
 * click track with the button text and then hand off to the view model. Every step in init writes
 * to mBinding, so init needs the binding to exist.
 */
package com.cylavik.nc.detail.modulesecommerce.delivery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentCarDeliveryBinding;
import com.cylavik.nc.detail.modulesecommerce.delivery.module.CarDeliveryModel;
import com.cylavik.nc.detail.modulesecommerce.delivery.viewmodel.CarDeliveryViewModel;
import com.cylavik.nc.detail.network.model.SimilarCarModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.detail.statistic.track.bottombar.ClickTrack;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.track.PageKey;
import com.cylavik.nc.track.PageType;

public class CarDeliveryFragment
        extends ModuleFragment<CarDeliveryViewModel, NcDetailFragmentCarDeliveryBinding> {

    private static final String TAG = "CarDeliveryFragment";

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container,
                                   Bundle savedInstanceState) {
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_car_delivery, container);
    }

    @Override
    protected CarDeliveryViewModel onCreateTopViewModel() {
        return new CarDeliveryViewModel();
    }

    @Override
    public String getPageType() {
        // An empty page type is returned, so this fragment reports none of its own.
        return "";
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public void init() {
        // Parsing fills the view model's model. If the result is null, the card is left unbound
        // and nothing is tracked.
        viewModel.parseModel(getModuleArguments(), CarDeliveryModel.class);
        if (viewModel.getModel() == null) {
            return;
        }
        mBinding.setDeliveryModel(viewModel.getModel());
        // The fragment is the click listener, so taps on bound views reach onClickImpl.
        mBinding.setClickListener(this);

        fitPaddingTop();

        // 有效曝光及展示数据上报
        DetailStatisticUtils.trackDetail(mBinding.buttonView, viewModel.getModel().mti);
        // Both reports use the same mti data. The first ties it to the button view, and the second
        // ties it to the root view under the detail page key.
        DetailListExposureInfoUtils.exposeWithModel(mBinding.getRoot(), "",
                PageKey.DETAIL.getPageKeyCode(), viewModel.getModel().mti);
    }

    private void fitPaddingTop() {
        // Looks up the data of the module keyed "carConfigArea" as a SimilarCarModel. Whether that
        // data exists decides the top gap.
        SimilarCarModel similarCarModel = getOtherModuleData("carConfigArea", SimilarCarModel.class);

        // Without that data, the container gets 18 dp of top padding. With it, the top padding is
        // 0. Left, right and bottom padding keep their current values in both cases.
        if (similarCarModel == null) {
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
    public boolean onClickImpl(View v) {
        // Only the consult button is handled. The click track records the button text before the
        // view model acts.
        if (v.getId() == R.id.tv_consult) {
            new ClickTrack(this, PageType.DETAIL)
                    .putViewMti(v)
                    .putParams("title", viewModel.getModel().buttonText)
                    .commit();
            viewModel.onClick();
        }
        // True is returned for every view, including views not handled above.
        return true;
    }
}
