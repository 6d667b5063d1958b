/*
 * Shows the offer price detail dialog through a service looked up by ARouter path. Each status
 * change of the offer is forwarded to the caller as a result with code 0 and a JSON string holding
 * offPrice and successText.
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

public class OpenOfferPriceDetailCommand extends BaseCommand {

    /**
     * 车辆id
     */
    private String carId;
    private String productIdSecret;
    /**
     * skuId密文
     */
    private String skuIdSecret;

    @Override
    protected boolean isParamsValid() {
        carId = getParam("carId");
        productIdSecret = getParam("productIdSecret");
        skuIdSecret = getParam("skuIdSecret");
        // skuIdSecret is optional, while carId and productIdSecret must both be non-empty.
        return !TextUtils.isEmpty(carId) && !TextUtils.isEmpty(productIdSecret);
    }

    @Override
    protected void executeCommand(String command, Bundle bundle) {
        IOfferPriceDetailDialogService service = (IOfferPriceDetailDialogService) ARouter.getInstance()
                .build("/detail/service/OfferDetailDialog").navigation();
        // If the service path does not resolve, no dialog appears and the callback is never
        // called.
        if (service != null) {
            service.showOfferPriceDetailDialog(carId, productIdSecret, skuIdSecret, new OfferStatusListener() {
                @Override
                public void onStatusChanged(int status, String offPrice, String successText) {
                    // The callback is fetched on each change, so every status change can produce
                    // its own result.
                    OpenApiCallBack callBack = getCallBack();
                    if (callBack != null) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            // With org.json on Android, a null value removes the key, so a null
                            // offPrice or successText is missing from the JSON.
                            jsonObject.put("offPrice", offPrice);
                            jsonObject.put("successText", successText);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Only the two strings are sent, and the status code is not forwarded.
                        callBack.getResult(new OpenApiResult(0, "", jsonObject.toString()));
                    }
                }
            });
        }
    }

}
