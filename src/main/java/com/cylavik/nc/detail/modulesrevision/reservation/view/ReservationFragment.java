/*
 * Shows the reservation entry on the detail page. init parses the module arguments, binds the
 * model and this fragment as click listener, attaches tracking data to the root layout and reports
 * module exposure. A tap on the reservation layout opens the button link and sends a click track,
 * and every click is then also passed to the superclass handler.
 */
package com.cylavik.nc.detail.modulesrevision.reservation.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailFragmentReservationBinding;
import com.cylavik.nc.detail.modulesrevision.reservation.model.ReservationModel;
import com.cylavik.nc.detail.modulesrevision.reservation.track.ReservationClickTrack;
import com.cylavik.nc.detail.modulesrevision.reservation.viewmodel.ReservationViewModel;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.track.PageKey;

import common.core.mvvm.agent.model.MTIModel;

public class ReservationFragment extends ModuleFragment<ReservationViewModel, NcDetailFragmentReservationBinding> {
    public static final String TAG = "ReservationFragment";

    @Override
    public void init() {
        // Parsing has to come before setModel and the tracking calls, since all of them read the
        // parsed model; here it runs in init, not before inflation.
        viewModel.parseModel(getModuleArguments(), ReservationModel.class);

        mBinding.setClickListener(this);
        mBinding.setModel(viewModel.getModel());

        bindMti();
        moduleExposure();
    }

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doAsyncInflate(inflater, R.layout.nc_detail_fragment_reservation, container);
    }

    @Override
    protected ReservationViewModel onCreateTopViewModel() {
        return new ReservationViewModel();
    }

    @Override
    public boolean onClickImpl(View v) {
        if (v.getId() == R.id.ll_reservation_layout) {
            // If parsing produced no model, the tap opens nothing and sends no track.
            if (viewModel != null && viewModel.getModel() != null) {
                DirectManager.getInstance().openUri(viewModel.getModel().buttonLink);
                // The track is sent after the link is opened, and the tapped view is passed to it.
                new ReservationClickTrack(this).putViewMti(v).asyncCommit();
            }
        }
        // Returns the superclass result for every click, including clicks handled above.
        return super.onClickImpl(v);
    }

    @Override
    public String getPageType() {
        return "";
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    private void bindMti() {
        DetailStatisticUtils.trackDetail(mBinding.rootLayout, getMtiModel());
    }

    private void moduleExposure() {
        // Exposure is reported with an empty second argument and the detail page key.
        DetailListExposureInfoUtils.exposeWithModel(mBinding.getRoot(), "", PageKey.DETAIL.getPageKeyCode(), getMtiModel());
    }

    private MTIModel getMtiModel() {
        // Returns null when the view model, its model or the mti is missing, so both tracking
        // helpers can receive null.
        return (viewModel != null && viewModel.getModel() != null
                && viewModel.getModel().mti != null) ? viewModel.getModel().mti : null;
    }
}
