/*
 * Loads a coupon's WeChat popup data and shows it as a CouponAddWeChatDialog. executeCommand packs
 * pageKey and couponId into a fresh Bundle, configures the helper and asks it to load. The
 * helper's repository LiveData answers through handleResult, which reports an OpenApiResult to the
 * command's callback and then shows the dialog on the top activity. All LiveData work is kept on
 * the main thread.
 */
package com.cylavik.nc.arouter.api.command;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.cylavik.nc.arouter.R;
import com.cylavik.nc.arouter.api.BaseCommand;
import com.cylavik.nc.arouter.api.OpenApiCallBack;
import com.cylavik.nc.arouter.api.OpenApiResult;
import com.cylavik.nc.arouter.util.wechat.CouponAddWeChatDialog;
import com.cylavik.nc.core.network.wechat.WeChatBiRepository;
import com.cylavik.nc.core.network.wechat.model.WeChatDialogModel;

import common.core.mvvm.view.activity.BaseActivity;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.TextUtil;

import java.lang.ref.WeakReference;

public class CouponAddWeChatCommand extends BaseCommand {

    /**
     * The helper is built together with the command, and its constructor starts observing the
     * repository.
     */
    private CouponAddWeChatHelper helper = new CouponAddWeChatHelper();

    @Override
    protected boolean isParamsValid() {
        return true;
    }

    @Override
    protected void executeCommand(String action, Bundle directData) {
        // directData must be non-null here; a missing couponId or pageKey becomes an empty string.
        String couponId = directData.getString("couponId", "");
        Bundle params = new Bundle();
        params.putString("pageKey", directData.getString("pageKey", ""));
        params.putString("couponId", couponId);
        helper.setup(couponId, params, getCallBack());

        helper.requestCoupon();
    }

    private static class CouponAddWeChatHelper {

        private String couponId;
        private Bundle params;
        private WeakReference<OpenApiCallBack> callbackRef;
        private Handler mainHandler = new Handler(Looper.getMainLooper());

        private WeChatBiRepository repository;

        public CouponAddWeChatHelper() {
            // observeForever must run on the main thread, so construction off the main thread
            // posts the setup to the main looper. A requestCoupon posted later from another thread
            // lands behind that setup in the same queue and finds repository set.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                observeRepository();
            } else {
                mainHandler.post(this::initDeferred);
            }
        }

        private void initDeferred() {
            observeRepository();
        }

        private void observeRepository() {
            repository = new WeChatBiRepository();
            // Registered forever with no removal here, so every value the popup LiveData emits
            // reaches handleResult.
            repository.getPopupLiveData().observeForever(this::handleResult);
        }

        private void handleResult(Resource<WeChatDialogModel.WeChatDialogPopupWindowBean> response) {
            // The callback is held weakly. If it has been collected, results are dropped, but the
            // dialog is still shown on success.
            OpenApiCallBack callBack = callbackRef != null ? callbackRef.get() : null;
            // A null, failed or data-less response reports code -1 with the common network error
            // text and shows no dialog.
            if (response == null || !response.isSuccessful() || response.data == null) {
                if (callBack != null) {
                    callBack.getResult(new OpenApiResult(-1, TextUtil.getString4(R.string.nc_common_net_error)));
                }
                return;
            }
            if (callBack != null) {
                callBack.getResult(new OpenApiResult(0));
            }
            // The success result 0 is sent before the dialog is built.
            new CouponAddWeChatDialog(BaseActivity.getTopActivity(),
                    response.data, params).show2();
        }

        public void setup(String couponId, Bundle params, OpenApiCallBack callback) {
            this.params = params;
            this.couponId = couponId;
            this.callbackRef = new WeakReference<>(callback);
        }

        /**
         * Re-posts itself to the main thread when called from elsewhere, so the load always starts
         * on the main thread.
         */
        public void requestCoupon() {
            if (Looper.getMainLooper() != Looper.myLooper()) {
                mainHandler.post(this::requestCoupon);
                return;
            }
            repository.loadPopupWindow(couponId);
        }
    }

}
