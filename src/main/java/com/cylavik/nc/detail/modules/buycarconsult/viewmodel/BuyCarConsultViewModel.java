/*
 * Handles the buy-car consult action on the detail page. If the user is neither logged in nor has
 * a recent phone number stored, it opens a phone-collection popup filled from the model's
 * popContent. Otherwise it submits a clue request at once through DetailRepository and shows a
 * loading dialog. consultSubmit discards the value returned by submitBtnCluePlatform, and
 * getResultCluePlatform exposes the repository's clue-platform LiveData. The car id and store id
 * are read from shared preferences and default to empty strings.
 */
package com.cylavik.nc.detail.modules.buycarconsult.viewmodel;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.core.network.model.CluePlatformModel;
import com.cylavik.nc.core.user.UserHelper;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.detail.modules.main.model.DetailRepository;
import com.cylavik.nc.detail.network.model.BuyCarConsultModel;
import com.cylavik.nc.dynamicmodule.base.BaseModuleViewModel;

import common.core.mvvm.viewmodel.Resource;
import common.core.network.LiveDataResult;
import common.core.utils.LoadingDialogUtil;
import common.core.utils.preference.SharePreferenceManager;

public class BuyCarConsultViewModel extends BaseModuleViewModel<BuyCarConsultModel> {

    private static final String TAG = "BuyCarConsultViewModel";

    /**
     * One repository per view model, so the LiveData from getResultCluePlatform and the request
     * started by submitBtnCluePlatform come from the same instance.
     */
    private DetailRepository mDetailRepository = new DetailRepository();

    public MutableLiveData<Resource<CluePlatformModel>> getResultCluePlatform() {
        return mDetailRepository.getCluePlatformLiveData();
    }

    public LiveDataResult<CluePlatformModel> submitBtnCluePlatform(String phone, String cluePlatform, String storeId) {
        return mDetailRepository.loadCluePlatform(phone, cluePlatform, storeId);
    }

    public void consultSubmit(Context context) {
        // Empty when no car id has been stored, and it is still passed to the popup as chekuanId
        // in that case.
        String carId = SharePreferenceManager.getInstance().getStringOrDefault("detail_car_id", "");
        if (!UserHelper.getInstance().isLoggedIn() && TextUtils.isEmpty(Utils.getRecentPhoneNum())) {
            // 没有登录也没有收集过手机号,弹出手机号弹窗
            BuyCarConsultModel model = getModel();
            // Without popup text there is nothing to show, so the tap does nothing rather than
            // submitting without a phone number.
            if (model == null || model.popContent == null) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putString("consultTitle", model.popContent.title);
            bundle.putString("consultButtonTitle", model.popContent.button_title);
            bundle.putString("consultContent", model.popContent.content);
            bundle.putString("consultPlaceHolder", model.popContent.placeholder);
            bundle.putString("chekuanId", carId);
            bundle.putString("platform", model.clue_platform);
            bundle.putInt("trackFrom", 5);
            ARouter.getInstance().build("/nc_detail/bottom/consult_pop")
                    .withBundle("params", bundle)
                    .navigation();
        } else {
            // Reached when the user is logged in or a recent phone number is stored.
            String phone = Utils.getLoginOrRecentPhone();
            String storeId = SharePreferenceManager.getInstance().getStringOrDefault("store_id", "");
            BuyCarConsultModel model = getModel();
            // Without a model there is no clue platform to send, so no request is made and no
            // dialog is shown.
            if (model == null) {
                return;
            }
            submitBtnCluePlatform(phone, model.clue_platform, storeId);
            // The dialog is shown right after the request starts, and nothing in this class
            // dismisses it.
            LoadingDialogUtil.getInstance().show(context);
        }
    }

    @Override
    public String getTag() {
        return TAG;
    }
}
