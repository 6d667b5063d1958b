/*
 * Footer of the quick-select home section: a phone field with a buy-car button, plus loan-test and
 * browse-all-cars entries. Button links come from a BtnInfoBean parsed from the cell's JSON in
 * postBindView and delivered through setItemData, which also registers a single observer on the
 * service's reservation LiveData. Tapping buy-car validates the phone number, starts a
 * ReservationTask and shows a loading dialog. The observed result then dismisses that dialog and
 * either opens ReservationActivity or shows the error text. Clicks are ignored until cellInited
 * has resolved a QuickSelectService from the cell.
 */
package com.cylavik.newcar.modules.home.agent.quickselect.view;

import androidx.lifecycle.Observer;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.nc.core.statistic.track.TrackEvent;
import com.cylavik.nc.core.statistic.track.Tracker;
import com.cylavik.nc.core.util.NetworkUtils;
import com.cylavik.newcar.MainActivity;
import com.cylavik.newcar.R;
import com.cylavik.newcar.databinding.QuickSelectFooterBinding;
import com.cylavik.newcar.modules.home.agent.base.BaseFrameLayout;
import com.cylavik.newcar.modules.home.agent.quickselect.reservation.ReservationActivity;
import com.cylavik.newcar.modules.home.agent.quickselect.service.QuickSelectService;
import com.cylavik.newcar.network.model.HomeQuickSelectModel;
import com.cylavik.newcar.network.model.HomeQuickSelectModel.BtnInfoBean;
import com.cylavik.newcar.request.home.task.ReservationTask;
import com.tmall.wireless.tangram.structure.BaseCell;

import common.core.mvvm.view.CellBindable;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.model.CommonModel;
import common.core.utils.LoadingDialogUtil;
import common.core.utils.ToastUtils;

public class QuickSelectFooterView extends BaseFrameLayout implements View.OnClickListener,
        CellBindable {

    private QuickSelectFooterBinding binding;

    private QuickSelectService quickSelectService;

    private BtnInfoBean btnInfo;

    /**
     * Guards observeReservation so that rebinding the cell does not add a second observer to the
     * same LiveData.
     */
    private boolean reservationObserved;


    public QuickSelectFooterView(Context context) {
        super(context);
        initView(context);
    }

    public QuickSelectFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // A placeholder bean, so the link fields read in onClick have an object before any cell
        // data arrives.
        btnInfo = new HomeQuickSelectModel.BtnInfoBean();
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_home_agent_quick_select_footer, this, true);
        binding.setListener(this);
        trackExposure();
    }

    @Override
    public void onClick(View v) {
        if (quickSelectService != null) {
            switch (v.getId()) {
                case R.id.et_phone:
                    quickSelectService.onPhoneInputClick();
                    break;
                case R.id.tv_buy_car: {
                    // The service is told about the tap with the trimmed text before validation,
                    // so it sees empty and invalid inputs too.
                    String phone = binding.phoneEditText.getText().toString().trim();
                    quickSelectService.onBuyCarClick(phone);
                    submitPhone(phone);
                    break;
                }
                case R.id.ll_loan_test:
                    quickSelectService.onFunctionClick(btnInfo.mLoanTestingLink, "loan_test");
                    break;
                case R.id.ll_check_all_car:
                    quickSelectService.onFunctionClick(btnInfo.mSearchAllCarsLink, "check_all_car");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void cellInited(BaseCell cell) {
        quickSelectService =
                cell.serviceManager == null ? null : cell.serviceManager.getService(QuickSelectService.class);
    }

    @Override
    public void postBindView(BaseCell cell) {
        String data = cell.optStringParam("key_data_model");
        loadData(data, HomeQuickSelectModel.BtnInfoBean.class);
    }

    @Override
    public void postUnBindView(BaseCell cell) {
        super.postUnBindView(cell);
    }

    @Override
    public void setItemData(Object data) {
        if (data instanceof BtnInfoBean) {
            btnInfo = (BtnInfoBean) data;
            bindButtons(btnInfo, 0, 0);
            observeReservation();
        }
    }

    private void bindButtons(BtnInfoBean btnInfo, int row, int column) {
        if (btnInfo == null) {
            return;
        }
        binding.setBtnInfo(btnInfo);
    }

    private void submitPhone(String phoneText) {
        // Checks run in order: network, then empty input, then format; only the first failing
        // check shows a toast.
        if (NetworkUtils.isNetworkAvailable()) {
            if (TextUtils.isEmpty(phoneText)) {
                ToastUtils.showResId(R.string.home_please_enter_phone);
            } else if (phoneText.length() == 11 && phoneText.startsWith("1")) {
                new ReservationTask(getContext(), phoneText).execute();
                // The dialog shown here stays up until the observer below reports a result and
                // onReservationResult dismisses it.
                LoadingDialogUtil.getInstance().show(getContext());
                quickSelectService.onPhoneSubmit(phoneText);
            } else {
                ToastUtils.showResId(R.string.home_please_check_phone);
            }
        } else {
            ToastUtils.showResId(R.string.home_please_check_net);
        }
    }

    private void observeReservation() {
        if (reservationObserved) {
            return;
        }
        reservationObserved = true;
        quickSelectService.getReservationViewModel()
                .observe((MainActivity) getContext(), new Observer<Resource<CommonModel>>() {
                    @Override
                    public void onChanged(Resource<CommonModel> result) {
                        // a missing result counts as a failed request
                        int status = result == null ? 1 : result.status;
                        onReservationResult(status, result == null ? null : result.message);
                    }
                });
    }

    private void onReservationResult(int status, String message) {
        LoadingDialogUtil.getInstance().dismiss();
        // Status 0 is the only success path; the observer maps a null result to 1, which lands in
        // the toast branch with a null message.
        if (status == 0) {
            Intent intent = new Intent(getContext(), ReservationActivity.class);
            getContext().startActivity(intent);
        } else {
            ToastUtils.showShort(message);
        }
    }


    /**
     * Exposure events are bound once at construction to the buy-car button and both function
     * entries, independent of cell data.
     */
    private void trackExposure() {
        Tracker.bindTrack(binding.buyCarButton,
                new TrackEvent("95726074"));

        Tracker.bindTrack(binding.loanTestLayout, new TrackEvent("95611818"));
        Tracker.bindTrack(binding.checkAllCarLayout, new TrackEvent("95228123"));
    }
}
