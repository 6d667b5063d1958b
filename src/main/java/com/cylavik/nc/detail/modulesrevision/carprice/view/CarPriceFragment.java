/*
 * Shows the car price module. init parses the module arguments into a CarPriceModel held by the
 * view model and binds it to the layout. It registers statistics tracking and exposure reporting
 * only when parsing produced a model. Clicks reach onClickImpl because the fragment is set as the
 * binding's click listener. The prompt icon and the two advice text views are handed to the view
 * model, and any other view falls back to the parent class.
 */
package com.cylavik.nc.detail.modulesrevision.carprice.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentCarpriceBinding;
import com.cylavik.nc.detail.modulesrevision.carprice.model.CarPriceModel;
import com.cylavik.nc.detail.modulesrevision.carprice.viewmodel.CarPriceViewModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.track.PageKey;

public class CarPriceFragment extends ModuleFragment<CarPriceViewModel, NcDetailFragmentCarpriceBinding> {
    private static final String TAG = "CarPriceFragment";

    @Override
    public void init() {
        viewModel.parseModel(getModuleArguments(), CarPriceModel.class);

        mBinding.setModel(viewModel.getModel());

        // Tracking and exposure both read the model's mti, so they are skipped when nothing was
        // parsed, while the binding above still receives the null model.
        if (viewModel.getModel() != null) {
            DetailStatisticUtils.trackDetail(mBinding.adviceView, viewModel.getModel().mti);
            DetailListExposureInfoUtils.exposeWithModel(mBinding.getRoot(), "",
                    PageKey.DETAIL.getPageKeyCode(),viewModel.getModel().mti);
        }

        mBinding.setClickListener(this);
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_carprice, container);
    }

    @Override
    protected CarPriceViewModel onCreateTopViewModel() {
        return new CarPriceViewModel();
    }


    @Override
    public String getPageType() {
        return "";
    }

    @Override
    public boolean onClickImpl(View view) {
        int id = view.getId();
        if (id == R.id.iv_prompt) {
            viewModel.clickPrompt(getActivity());
            return true;
        } else if (id == R.id.tv_advice_text || id == R.id.tv_advice_text_special) {
            viewModel.clickAdvice(this, mBinding.adviceView);
            return true;
        }
        return super.onClickImpl(view);
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

}
