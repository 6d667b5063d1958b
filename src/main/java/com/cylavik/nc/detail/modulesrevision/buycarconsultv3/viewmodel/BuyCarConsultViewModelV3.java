/*
 * Holds the consult module's model and decides how a consult submission proceeds. The choice
 * depends on the city type, the login state and whether a recent phone number is stored.
 * consultSubmit reads the car, product-secret and store ids from shared preferences. It then
 * submits directly and opens the platform dialog, opens login with a flagged event, opens a
 * lead-capture popup, or submits with the stored phone. Submissions go through DetailRepository,
 * and the fragment observes the repository's clue-platform LiveData for the outcome.
 */
package com.cylavik.nc.detail.modulesrevision.buycarconsultv3.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.util.ArouterUtil;
import com.cylavik.nc.core.network.model.CluePlatformModel;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.BizConfigUtils;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.modules.main.model.DetailRepository;
import com.cylavik.nc.detail.network.model.BuyCarConsultModelV3;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

import common.core.event.LoginEvent;
import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.utils.LoadingDialogUtil;
import common.core.utils.preference.SharePreferenceManager;

public class BuyCarConsultViewModelV3 extends BaseModuleViewModel<BuyCarConsultModelV3> {
    private static final String TAG = "BuyCarConsultViewModelV3";
    /**
     * The fragment matches this flag on LoginEvent to call consultSubmit again once login
     * succeeds.
     */
    public static final String LOGIN_FLAG = "buy_car_cousult_login_flag";

    /**
     * A single repository serves both the observed LiveData and the submissions of this view model
     * instance.
     */
    private DetailRepository mDetailRepository = new DetailRepository();

    public MutableLiveData<Resource<CluePlatformModel>> getResultCluePlatform() {
        return mDetailRepository.getCluePlatformLiveData();
    }

    /**
     * The returned LiveDataResult is ignored by submitClueWithLocalPhone. The outcome is read only
     * through getResultCluePlatform.
     */
    public LiveDataResult<CluePlatformModel> submitBtnCluePlatform(String clueAccount, String platform, String storeId) {
        return mDetailRepository.loadCluePlatform(clueAccount, platform, storeId);
    }

    public void consultSubmit(Context context) {
        // Missing preference keys yield empty strings, and those are passed on unchanged.
        String carId = SharePreferenceManager.getInstance().getStringOrDefault("detail_car_id", "");
        String productSecretId = SharePreferenceManager.getInstance().getStringOrDefault("detail_product_secret_id", "");
        String storeId = SharePreferenceManager.getInstance().getStringOrDefault("store_id", "");
        // A null model gives an empty platform rather than failing.
        String platform = getModel() == null ? "" : getModel().clue_platform;
        if (BizConfigUtils.isOpenPlatformCity()) {
            // Logged-in users get a submission without a loading dialog, followed by the platform
            // dialog filled with their phone.
            if (UserHelper.getInstance().isLoggedIn()) {
                // 已经登录：直接提交
                submitClueWithLocalPhone(context, false);
                ArouterUtil.openPlatFormDialog(carId, productSecretId, UserHelper.getInstance().getPhone(), platform, storeId);
            } else {
                // 打开登录页，监听登录成功事件
                ArouterUtil.openLoginWithEvent(true, new LoginEvent(LOGIN_FLAG));
            }
        } else {
            // 非开通城市：首先判断是否登录/手机记录：
            if (!UserHelper.getInstance().isLoggedIn() && TextUtils.isEmpty(Utils.getRecentPhoneNum())) { // 当前未登录，且无手机记录
                // 打开留资弹窗
                BuyCarConsultModelV3 model = getModel();
                // The popup opens only when both the model and its popContent exist. Otherwise the
                // click does nothing.
                if (model != null && model.popContent != null) {
                    Bundle params = new Bundle();
                    params.putString("consultTitle", model.popContent.title);
                    params.putString("consultButtonTitle", model.popContent.button_title);
                    params.putString("consultContent", model.popContent.content);
                    params.putString("consultPlaceHolder", model.popContent.placeholder);
                    params.putString("chekuanId", carId);
                    params.putString("platform", model.clue_platform);
                    // The value 5 matches the argument the fragment passes to
                    // ConsultClueSubmitTrack after a successful result.
                    params.putInt("trackFrom", 5);
                    // The popup route receives everything as one bundle under the "params" key.
                    ARouter.getInstance().build("/nc_detail/bottom/consult_pop").withBundle("params", params).navigation();
                }
            } else { // 登录成功/非登录有手机记录：
                // 走非开通城市流程
                submitClueWithLocalPhone(context, true);
            }
        }
    }

    /**
     * Uses the login phone or the most recent phone, and the stored store id. The loading dialog
     * opens after the request starts, and the fragment's result observer dismisses it.
     */
    public void submitClueWithLocalPhone(Context context, boolean needShowLoadingDialog) {
        String phone = Utils.getLoginOrRecentPhone();
        String storeId = SharePreferenceManager.getInstance().getStringOrDefault("store_id", "");
        submitBtnCluePlatform(phone, getModel() == null ? "" : getModel().clue_platform, storeId);
        if (needShowLoadingDialog) {
            LoadingDialogUtil.getInstance().show(context);
        }
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
