/*
 * Opens the offer price detail dialog from an API command and reports each of its status changes
 * back as JSON. isParamsValid reads carId and productIdSecret into fields, and executeCommand
 * later passes those same fields to the dialog service it finds by route, so the check has to run
 * first. Each status change the dialog reports becomes one callback result.
 */
package com.cylavik.nc.arouter.api.command;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.api.BaseCommand;
import com.cylavik.nc.arouter.api.OpenApiCallBack;
import com.cylavik.nc.arouter.api.OpenApiResult;
import com.cylavik.nc.arouter.service.IOfferPriceDetailDialogService;
import com.cylavik.nc.core.listener.OfferStatusListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 打开报价详情弹窗
 */
public class OpenOfferPriceDatailCommand extends BaseCommand {
    private String carId;
    private String productIdSecret;

    @Override
    protected boolean isParamsValid() {
        // Both values are stored in fields as a side effect of the check; an empty value for
        // either one makes the command invalid.
        carId = getParam("carId");
        productIdSecret = getParam("productIdSecret");
        return !TextUtils.isEmpty(carId) && !TextUtils.isEmpty(productIdSecret);
    }

    @Override
    protected void executeCommand(String targetPath, Bundle bundle) {
        // If navigation yields no service, no dialog opens and the callback is never called.
        IOfferPriceDetailDialogService service = (IOfferPriceDetailDialogService) ARouter.getInstance().build("/detail/service/OfferDetailDialog").navigation();
        if (service != null) {
            service.showOfferPriceDetailDialog(carId, productIdSecret, null, new OfferStatusListener() {
                @Override
                public void onStatusChanged(int code, String discountPrice, String msg) {
                    OpenApiCallBack callBack = getCallBack();
                    if (callBack != null) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            // 优惠计算值
                            jsonObject.put("offPrice", discountPrice);
                            // 优惠金额返回提示语
                            jsonObject.put("successText", msg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The result code is 0 and the message empty whatever code the listener
                        // received; if a JSONException is thrown, the keys already put are still
                        // sent.
                        callBack.getResult(new OpenApiResult(0, "", jsonObject.toString()));
                    }
                }
            });
        }
    }
}
