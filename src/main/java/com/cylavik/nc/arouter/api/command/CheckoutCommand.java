/*
 * Submits a form, carried as the "formData" JSON param, as an order and, on success, opens the
 * checkout page with the returned order. onPrepare flattens the JSON into string pairs. handle
 * starts the request through OrderRepository and observes its LiveData on the top activity, and
 * the observer either navigates or shows a toast. A loading indicator is shown before the request
 * and dismissed on each result.
 */
package com.cylavik.nc.arouter.api.command;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.api.BaseOpenApiHandler;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.core.e.IndexHolder;
import com.cylavik.nc.core.network.OrderRepository;
import com.cylavik.nc.core.network.model.AddOrder;

import common.core.mvvm.view.activity.BaseActivity;
import common.core.mvvm.viewmodel2.Resource;
import common.core.utils.GsonUtils;
import common.core.utils.LoadingManager;
import common.core.utils.ToastUtils;

import java.util.HashMap;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提交表单下单，成功后打开结算页
 */
public class CheckoutCommand extends BaseOpenApiHandler {

    private OrderRepository submitRequest;

    private HashMap<String, String> formParams = new HashMap<>();
    private HashMap<String, String> parsedFormParams = new HashMap<>();

    @Override
    protected boolean isValid() {
        return !TextUtils.isEmpty(request.getParams().getString("formData"));
    }

    @Override
    protected void onPrepare() {
        // Null when formData is empty or not valid JSON, which makes handle return early.
        formParams = startOpenApiActivity();
    }

    @Override
    protected void handle(String from, Bundle bundle) {
        BaseActivity activity = RawActivity.getTopActivity();
        if (activity == null || formParams == null) {
            return;
        }
        LoadingManager.getInstance().show(activity);
        // Must be assigned before trackCaInfo is called, since that method reads this repository's
        // LiveData.
        submitRequest = new OrderRepository();
        submitRequest.requestOrder(formParams);
        trackCaInfo().observe(activity, new Observer() {
            @Override
            public void onChanged(Object o) {
                handleResult((Resource<AddOrder>) o);
            }

            public void handleResult(Resource<AddOrder> resource) {
                LoadingManager.getInstance().dismiss();
                String msg = resource == null ? "" : resource.message;
                // Success means status 0 with data; the order is serialized to JSON under "params"
                // before navigating, and IndexHolder(1) is posted on the event bus.
                if (resource != null && resource.status == 0 && resource.data != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("params", GsonUtils.getInstance().toJson(resource.data));
                    ARouter.getInstance().build("/nc_checkout/checkout/page").withBundle("params", bundle).navigation();
                    EventBus.getDefault().post(new IndexHolder(1));
                } else {
                    // On failure the message is shown; it is empty when no resource came back.
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    public LiveData<Resource<AddOrder>> trackCaInfo() {
        return submitRequest.getLiveData();
    }

    /**
     * 获取表单参数
     */
    private HashMap<String, String> startOpenApiActivity() {
        Bundle formBundle = request.getParams();
        String formData = formBundle.getString("formData", "");
        if (TextUtils.isEmpty(formData)) {
            return null;
        }
        try {
            return parseFormObject(new JSONObject(formData));
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * optString gives the text form of each value, e.g. {"a":"x","n":5,"e":""} gives {a=x, n=5},
     * with empty keys and values dropped. The pairs are put into the parsedFormParams field, which
     * is what gets returned.
     */
    private HashMap<String, String> parseFormObject(JSONObject object) {
        if (object == null) {
            return null;
        }
        Iterator<String> iterator = object.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();
            String value = object.optString(key);
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                parsedFormParams.put(key, value);
            }
        }
        return parsedFormParams;
    }
}
