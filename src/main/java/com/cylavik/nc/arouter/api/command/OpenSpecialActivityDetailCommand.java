/*
 * Shows the discount dialog for a car through a service looked up by ARouter path. carId,
 * productIdSecret and type are required, while skuIdSecret is passed on even when missing.
 */
package com.cylavik.nc.arouter.api.command;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.api.BaseCommand;
import com.cylavik.nc.arouter.service.IDiscountDialogService;

public class OpenSpecialActivityDetailCommand extends BaseCommand {


    private String carId; // 车源ID

    private String productIdSecret;

    private String type;

    private String skuIdSecret; // skuId密文

    @Override
    protected boolean isParamsValid() {
        carId = getParam("carId");
        productIdSecret = getParam("productIdSecret");
        type = getParam("type");
        skuIdSecret = getParam("skuIdSecret");
        // All three of carId, productIdSecret and type must be non-empty for the request to run.
        return (!TextUtils.isEmpty(carId) && !TextUtils.isEmpty(productIdSecret) && !TextUtils.isEmpty(type));
    }

    @Override
    protected void executeCommand(String command, Bundle bundle) {
        IDiscountDialogService service = (IDiscountDialogService) ARouter.getInstance().build("/detail/service/DiscountDialog").navigation();
        // The arguments go to the service in the order type, carId, productIdSecret, skuIdSecret.
        service.showDiscountDialog(type, carId, productIdSecret, skuIdSecret);
    }

}
