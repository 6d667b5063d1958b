/*
 * Shows the buy-car consult module on the detail page and passes clicks and login results to the
 * view model. init parses the module arguments into the model and binds it. It sets up exposure
 * and click tracking when a model exists, registers on the event bus and starts observing the
 * clue-submission result. onDestroyImpl unregisters, so the event bus subscription spans from init
 * to destroy. A submit click or a matching login event calls consultSubmit. The observer closes
 * the loading dialog and then either opens the returned link or shows a toast.
 */
package com.cylavik.nc.detail.modulesrevision.buycarconsultv3.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.core.util.BizConfigUtils;
import com.cylavik.nc.core.util.EventBusUtils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.databinding.NcDetailBuyCarConsultV3Binding;
import com.cylavik.nc.detail.modulesrevision.buycarconsultv3.track.AddWeChatClickTrack;
import com.cylavik.nc.detail.modulesrevision.buycarconsultv3.viewmodel.BuyCarConsultViewModelV3;
import com.cylavik.nc.detail.network.model.BuyCarConsultModelV3;
import com.cylavik.nc.detail.statistic.DetailStatisticUtils;
import com.cylavik.nc.detail.statistic.buycarconsultv3.BuyCarConsultClickTrackV3;
import com.cylavik.nc.detail.statistic.list.DetailListExposureInfoUtils;
import com.cylavik.nc.detail.statistic.track.bottombar.ConsultClueSubmitTrack;
import com.cylavik.nc.dynamicmodule.base.ModuleFragment;
import com.cylavik.nc.mti.app.Mti;
import com.cylavik.nc.track.PageKey;

import common.core.event.LoginEvent;
import common.core.utils.LoadingDialogUtil;
import common.core.utils.TextUtil;
import common.core.utils.ToastUtil;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyCarConsultFragmentV3 extends ModuleFragment<BuyCarConsultViewModelV3, NcDetailBuyCarConsultV3Binding> {

    public static final String TAG = "BuyCarConsultFragmentV3";

    private static final String EVENT_ID = "901545647239";

    @Override
    protected View onCreateViewIpl(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return doAsyncInflate(inflater, R.layout.nc_detail_buy_car_consult_v3, container);
    }

    @Override
    public void init() {
        // parseModel has to run before getModel. The model can still be null, and then the layout
        // is bound with null and no tracking is attached.
        viewModel.parseModel(getModuleArguments(), BuyCarConsultModelV3.class);
        BuyCarConsultModelV3 model = viewModel.getModel();
        mBinding.setModel(model);
        if (model != null) {
            // 曝光埋点
            DetailListExposureInfoUtils.exposeWithModel(mBinding.getRoot(), EVENT_ID, PageKey.DETAIL.getPageKeyCode(), model.mti);
            // 点击埋点
            DetailStatisticUtils.trackDetail(mBinding.subtitleView, model.mti);
            DetailStatisticUtils.trackDetail(mBinding.titleView, model.mti);
        }
        // The bottom section is visible only when the current city is a pilot city.
        mBinding.setBottomVisible(BizConfigUtils.isPilotCity());
        mBinding.setClickListener(this);
        // Registration is what lets onEvent receive LoginEvent. It is paired with unregister in
        // onDestroyImpl.
        EventBusUtils.register(this);
        bindData();
    }

    @Override
    protected BuyCarConsultViewModelV3 onCreateTopViewModel() {
        return new BuyCarConsultViewModelV3();
    }

    private void bindData() {
        // The observer is tied to this fragment's lifecycle. The loading dialog is dismissed on
        // every result, success or failure, even when the submit path never showed it.
        viewModel.getResultCluePlatform().observe(this, resource -> {
            LoadingDialogUtil.getInstance().dismiss();

            // The message is read even on success, because it is the toast text when a successful
            // result carries no link.
            String errorMessage = resource == null ? null : resource.message;
            // Success needs all three: a result, status 0 and non-null data. Anything else falls
            // through to the failure toast.
            if (resource != null && resource.status == 0 && resource.data != null) {
                ConsultClueSubmitTrack consultClueSubmitTrack = new ConsultClueSubmitTrack(5);
                consultClueSubmitTrack.commit();
                // In open-platform cities a successful result only records the submit event. The
                // view model has already opened the platform dialog on that path.
                if (BizConfigUtils.isOpenPlatformCity()) {
                    //do nothing
                } else {
                    if (resource.data.link != null) {
                        DirectManager.getInstance().openUri(resource.data.link);
                    } else {
                        showConsultToast(errorMessage);
                    }
                }
            } else {
                showConsultToast(errorMessage);
            }
        });
    }

    private void showConsultToast(String message) {
        // A null or empty message falls back to the generic submit-failure string.
        ToastUtil.showShortToast(TextUtils.isEmpty(message) ? TextUtil.getString4(R.string.nc_detail_submit_fail) : message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent event) {
        // Skips events that arrive while the fragment is not attached, since getContext is needed
        // for the submission.
        if (!isAdded() || event == null) {
            return;
        }

        // Only login events created with this module's flag resume the submission. Events from
        // other logins are ignored.
        if (BuyCarConsultViewModelV3.LOGIN_FLAG.equals(event.mFlag)) {
            viewModel.consultSubmit(getContext());
        }
    }

    @Override
    public boolean onClickImpl(View v) {
        int id = v.getId();
        if (id == R.id.tv_consult_submit) { // 提交保存
            viewModel.consultSubmit(getContext());
            // The click track is built from the mti data attached to the clicked view.
            new BuyCarConsultClickTrackV3(BuyCarConsultFragmentV3.class.getSimpleName(), Mti.getInstance().buildMtiFromView(v), Mti.getInstance().getExtras(v)).commit();
        } else if (id == R.id.tv_add_wechat) {
            if (viewModel != null && viewModel.getModel() != null) {
                // The button link from the model is opened exactly as it came in the module data.
                DirectManager.getInstance().openUri(viewModel.getModel().buttonLink);
                new AddWeChatClickTrack(this).putViewMti(v).commit();
            }
        }
        // The base click handling always runs afterwards, and its result is returned whichever
        // branch was taken.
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

    @Override
    public void onDestroyImpl() {
        super.onDestroyImpl();
        EventBusUtils.unregister(this);
    }

}
