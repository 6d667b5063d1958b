/*
 * Creates an order from a JSON form and starts payment for it. prepare turns the formData JSON
 * into a string map and adds cityId and orderSource. executeCommand sends the order and watches
 * the result to start the pay platform with the returned requestSn. A later NativePayResult event
 * on EventBus then opens the checkout page for that requestSn. The command registers with EventBus
 * when it is built, so it gets pay results from then on.
 */
package com.cylavik.nc.arouter.api.command;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.api.BaseCommand;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.event.LiveFloatWindowEvent;
import com.cylavik.nc.core.network.AddOrderRepository;
import com.cylavik.nc.core.network.model.CreatePaymentResult;

import common.core.mvvm.view.activity.BaseActivity;
import common.core.mvvm.viewmodel.Resource;
import common.core.utils.LoadingDialogUtil;
import common.core.utils.ToastUtil;

import java.util.HashMap;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

import tech.cylavik.component.gpay.NativePayResult;
import tech.cylavik.component.gpay.platform.PayPlatformManager;

public class OpenPayMentCommand extends BaseCommand {

    private HashMap<String, String> formParams = new HashMap<>();
    private AddOrderRepository repository;
    /**
     * Reused across runs: parseFormJson fills and returns this same map, so after a good parse
     * formParams and parsedParams are one object.
     */
    private HashMap<String, String> parsedParams = new HashMap<>();
    private String requestSn;

    public OpenPayMentCommand() {
        EventBus.getDefault().register(this);
    }

    @Override
    protected boolean isParamsValid() {
        return !TextUtils.isEmpty(request.getParams().getString("formData"));
    }

    @Override
    protected void prepare() {
        // Clearing first stops keys from an earlier formData from leaking into this order.
        parsedParams.clear();
        formParams = parseFormData();

        if (formParams != null) {
            // Added after parsing, so these override any cityId or orderSource sent in the form.
            formParams.put("cityId", CityInfoHelper.getInstance().getSelectCityId() + "");
            formParams.put("orderSource", "5");
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeCommand(String cmdType, Bundle bundle) {
        final BaseActivity activity = RawActivity.getTopActivity();
        if (activity == null) {
            return;
        }
        // Reset so a pay result arriving before the new order is created cannot open checkout for
        // an earlier requestSn.
        requestSn = "";

        LoadingDialogUtil.getInstance().show(activity);

        // A fresh repository per run, and getPaymentData reads its LiveData, so getPaymentData
        // works only after this line.
        repository = new AddOrderRepository();
        repository.createOrder(formParams);
        // Observation is bound to the activity's lifecycle, so results arriving after it is
        // destroyed are dropped.
        getPaymentData().observe(activity, new Observer() {
            @Override
            public void onChanged(Object o) {
                handleResult((Resource<CreatePaymentResult>)o);
            }

            public void handleResult(Resource<CreatePaymentResult> paymentModelResource) {
                // The loading dialog is dismissed on every outcome, before the result is checked.
                LoadingDialogUtil.getInstance().dismiss();

                String message = paymentModelResource == null ? "" : paymentModelResource.message;
                // A null resource, a non-zero status or missing data shows the server message, or
                // an empty toast when the resource itself is null.
                if (paymentModelResource == null || paymentModelResource.status != 0 || paymentModelResource.data == null) {
                    // 提示错误信息
                    ToastUtil.showShortToast(message);
                    return;
                }
                requestSn = paymentModelResource.data.requestSn;
                // requestSn is stored before paying, because onEvent needs it to open checkout.
                PayPlatformManager.getInstance().startPay(activity, requestSn, 1);

                EventBus.getDefault().post(new LiveFloatWindowEvent(1));
            }
        });
    }

    public MutableLiveData<Resource<CreatePaymentResult>> getPaymentData() {
        return repository.getCreatePaymentData();
    }

    private HashMap<String, String> parseFormData() {
        String host = request.getParams().getString("formData", "");
        // Returning null leaves formParams null, and prepare then adds no extra keys.
        if (TextUtils.isEmpty(host)) {
            // formData为空，直接返回
            return null;
        }
        try {
            JSONObject resultJson = new JSONObject(host);
            return parseFormJson(resultJson);
        } catch (JSONException e) {
            e.printStackTrace();
            // 解析异常，直接返回
            return null;
        }
    }

    private HashMap<String, String> parseFormJson(JSONObject resultJson) {
        if (resultJson == null) return null;

        String key;
        String value = "";
        Iterator<String> it = resultJson.keys();
        while (it.hasNext()) {
            key = it.next();
            // optString turns numbers and booleans into text, and entries with an empty key or
            // value are left out; for example {"a":"1","b":""} gives only a=1.
            value = resultJson.optString(key);
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                parsedParams.put(key, value);
            }
        }
        return parsedParams;
    }

    @Subscribe
    public void onEvent(NativePayResult payResult) {
        // Code -2 only shows the message; codes 0 and -3 open checkout when an order exists; any
        // other code is ignored.
        if (payResult.getCode() == -2) {
            ToastUtil.showShortToast(payResult.getMessage());
            return;
        }
        if ((payResult.getCode() == 0 || payResult.getCode() == -3) && !TextUtils.isEmpty(requestSn)) {
            Bundle bundle = new Bundle();
            bundle.putString("params", requestSn);
            ARouter.getInstance().build("/nc_checkout/checkout/page").withBundle("params", bundle).navigation();
        }
    }
}
