/*
 * Submits a price-enquiry lead from the bottom bar. submitBtnCluePlatform picks one of three
 * routes from the open-platform-city flag, login state and a stored recent phone: submit at once,
 * open login, or open the consult pop page to collect a phone. The submit goes through
 * detailRepository.loadCluePlatform, and init observes its reply to close the loading dialog,
 * track success, and toast or open the returned link. doNextAction lets a finished login or
 * consult flow re-enter submitBtnCluePlatform with its platform.
 */
package com.cylavik.nc.detail.widegt.bottombarnew.viewmodel;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.BizConfigUtils;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.network.model.Misc;
import com.cylavik.nc.detail.statistic.track.bottombar.ClickInfo;
import com.cylavik.nc.detail.statistic.track.bottombar.ConsultClueSubmitTrack;
import com.cylavik.nc.detail.widegt.bottombarnew.base.BottomBarButtonViewModel;
import com.cylavik.nc.detail.widegt.bottombarnew.pojo.BottomBarViewHolder;

import common.core.event.LoginEvent;
import common.core.mvvm.view.activity.BaseActivity;
import common.core.utils.LoadingDialogUtil;
import common.core.utils.TextUtil;
import common.core.utils.ToastUtil;
import common.core.utils.preference.SharePreferenceManager;

/**
 * <p>
 * 底部栏 ”询底价“按钮的ViewModel
 */
public class EnquiryViewModel extends BottomBarButtonViewModel {

    public EnquiryViewModel(Misc.BtnListBean data, Bundle params) {
        super(data, params);
    }

    @Override
    public void init() {
        // owner is used without a null check here, so init must run after owner is set.
        detailRepository.getCluePlatformLiveData().observe(owner, cluePlatformModelResource -> {
            // 关闭dialog
            LoadingDialogUtil.getInstance().dismiss();

            String msg = cluePlatformModelResource == null ? null : cluePlatformModelResource.message;
            int state = cluePlatformModelResource == null ? -1 : cluePlatformModelResource.status;
            // Success means status 0 with data. A null resource gives state -1 and a null message,
            // which shows the default failure text.
            if (cluePlatformModelResource != null && state == 0 && cluePlatformModelResource.data != null) {

                new ConsultClueSubmitTrack(trackFrom).commit();

                // In open-platform cities nothing more happens, since submitBtnCluePlatform has
                // already opened the platform dialog.
                if (!BizConfigUtils.isOpenPlatformCity()) {
                    if (TextUtils.isEmpty(cluePlatformModelResource.data.link)) {
                        showConsultToast(ResourceUtil.getString(R.string.nc_detail_made_an_appointment_for_you));
                    } else {
                        DirectManager.getInstance().openUri(cluePlatformModelResource.data.link);
                    }
                }
            } else {
                showConsultToast(msg);
            }
        });
    }

    private void showConsultToast(String errorMessage) {
        String outMsg;
        if (TextUtils.isEmpty(errorMessage)) {
            // An empty or null server message is replaced by the local submit-failure string.
            outMsg = TextUtil.getString(R.string.nc_detail_submit_fail);
        } else {
            outMsg = errorMessage;
        }
        ToastUtil.showShortToast(outMsg);
    }

    @Override
    public void doNextAction(String action, Bundle params) {
        switch (action) {
            case "doCluePlatform":
                // Without params there is no platform to submit, so nothing happens.
                if (params == null) {
                    return;
                }
                String platform = params.getString("doCluePlatform", "");
                boolean isShowAllScreen = params.getBoolean("is_full_screen", false);
                submitBtnCluePlatform(platform, isShowAllScreen);
                break;
        }
    }

    @Override
    public void onClickImpl(ClickInfo clickInfo) {
        // popDialog must exist because the consult pop page is built from its fields.
        if (mData.popDialog == null) {
            return;
        }
        BottomBarViewHolder.getInstance().mConsultShow.set(false);
        String platform = mData.platform;
        String action = mData.action;
        // With no platform set, an action of enquiry picks the order2 platform and any other
        // action picks order6.
        if (TextUtils.isEmpty(platform)) {
            if (action.equals("enquiry")) {
                platform = "newcar_app_order2";
            } else {
                platform = "newcar_app_order6";
            }
        }

        // When trackFrom is 20, this platform overrides both the configured and the default one.
        if (trackFrom == 20) {
            platform = "newcar_app_3djinrong";
        }
        submitBtnCluePlatform(platform, mData.isFullScreen);
    }

    public void submitBtnCluePlatform(String platform, boolean isShowWindow) {
        final String chekuanId = SharePreferenceManager.getInstance().getStringOrDefault("detail_car_id", "");
        final String productSecretId = SharePreferenceManager.getInstance().getStringOrDefault("detail_product_secret_id", "");
        final String storeId = SharePreferenceManager.getInstance().getStringOrDefault("store_id", "");
        // In open-platform cities a logged-in user both submits the lead without the loading
        // dialog and opens the platform dialog. A logged-out user goes to login with the platform
        // and trackFrom carried in the event.
        if (BizConfigUtils.isOpenPlatformCity()) {
            // 如果登录过，登录点击
            if (UserHelper.getInstance().isLoggedIn()) {
                submitClueWithLocalPhone(platform, false);
                // openapi接口
                ArouterUtil.openPlatFormDialog(chekuanId, productSecretId, UserHelper.getInstance().getPhone(),
                        platform,
                        storeId);
            } else {
                // 未登录 跳转登录
                ArouterUtil.openLoginWithEvent(true, new LoginEvent(0, "login_from_bottom_enquiry", platform, String.valueOf(trackFrom)));
            }
        } else if (UserHelper.getInstance().isLoggedIn() || !TextUtils.isEmpty(Utils.getRecentPhoneNum())) {
            submitClueWithLocalPhone(platform, true);
        } else {
            // With neither a login nor a phone, the consult pop page receives the dialog texts,
            // car id, platform and full-screen flag, and gathers the phone itself.
            Bundle bundle = new Bundle();
            bundle.putString("consultTitle", mData.popDialog.title);
            bundle.putString("consultButtonTitle", mData.popDialog.button_title);
            bundle.putString("consultContent", mData.popDialog.content);
            bundle.putString("consultPlaceHolder", mData.popDialog.placeholder);
            bundle.putString("chekuanId", chekuanId);
            bundle.putString("platform", platform);
            bundle.putBoolean("isShowAllScreen", isShowWindow);
            bundle.putInt("trackFrom", trackFrom);
            ARouter.getInstance().build("/nc_detail/bottom/consult_pop")
                    .withBundle("params", bundle)
                    .navigation();
        }
    }

    /**
     * 使用本地手机号提交线索
     */
    public void submitClueWithLocalPhone(String platform, boolean showWindow) {
        // Uses the login phone or the most recent one, the same test that sent the flow here.
        String localPhone = Utils.getLoginOrRecentPhone();
        final String storeId = SharePreferenceManager.getInstance().getStringOrDefault("store_id", "");
        // 询底价
        detailRepository.loadCluePlatform(localPhone, platform, storeId);
        // 显示加载弹层
        if (BaseActivity.getTopActivity() != null && showWindow) {
            LoadingDialogUtil.getInstance().show(BaseActivity.getTopActivity());
        }
    }
}
