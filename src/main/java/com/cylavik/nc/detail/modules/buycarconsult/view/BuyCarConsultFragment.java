/*
 * Shows the buy-car consultation card and handles its submit button. A click on the submit view
 * asks the view model to submit and logs a click track. The outcome arrives through the observed
 * result, which closes the loading dialog and then either opens the returned link or shows a
 * toast.
 */
package com.cylavik.nc.detail.modules.buycarconsult.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailBuyCarConsultBinding;
import com.cylavik.nc.detail.modules.buycarconsult.viewmodel.BuyCarConsultViewModel;
import com.cylavik.nc.detail.network.model.BuyCarConsultModel;
import com.cylavik.nc.detail.statistic.track.bottombar.ConsultClueSubmitTrack;
import com.cylavik.nc.detail.statistic.track.buycarconsult.BuyCarConsultClickTrack;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;

import common.core.utils.LoadingDialogUtil;
import common.core.utils.TextUtil;
import common.core.utils.ToastUtil;

public class BuyCarConsultFragment extends ModuleFragment<BuyCarConsultViewModel, NcDetailBuyCarConsultBinding> {

    public static final String TAG = "BuyCarConsultFragment";

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doAsyncInflate(inflater, R.layout.nc_detail_buy_car_consult, container);
    }

    @Override
    public void init() {
        viewModel.parseModel(getModuleArguments(), BuyCarConsultModel.class);
        mBinding.setConsultModel(viewModel.getModel());

        mBinding.setClickListener(this);
        bindData();
    }

    @Override
    protected BuyCarConsultViewModel onCreateTopViewModel() {
        return new BuyCarConsultViewModel();
    }

    private void bindData() {
        // A failure is a missing resource, a non-zero status or missing data. Each failure shows
        // the server message, or the stock submit-fail text when that message is null or empty.
        viewModel.getResultCluePlatform().observe(this, resource -> {
            LoadingDialogUtil.getInstance().dismiss();
            String message = null != resource ? resource.message : null;
            if (null == resource
                    || resource.status != 0
                    || null == resource.data) {
                showConsultToast(message);
                return;
            }
            // Tracked as a submit once the status is 0 with data, before the link check, so a
            // reply without a link still counts.
            new ConsultClueSubmitTrack(5).commit();
            if (resource.data.link != null) {
                DirectManager.getInstance().openUri(resource.data.link);
            } else {
                // For example, status 0 with data holding a null link and an empty message shows
                // the submit-fail text.
                showConsultToast(message);
            }
        });
    }

    private void showConsultToast(String message) {
        ToastUtil.showShortToast(TextUtils.isEmpty(message) ?
                TextUtil.getString(R.string.nc_detail_submit_fail) : message);
    }

    /**
     * Other views fall through to the superclass, whose result is returned for every click,
     * including the submit one.
     */
    @Override
    public boolean onClickImpl(View v) {
        if (v.getId() == R.id.tv_consult_submit) {
            viewModel.consultSubmit(getContext());
            new BuyCarConsultClickTrack(this).commit();
        }

        return super.onClickImpl(v);
    }
    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public String getPageType() {
        return "";
    }
}
