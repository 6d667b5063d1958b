/*
 * Opens the appointment dialog through IAppointmentDialogService at
 * /detail/service/AppointmentDialog. It passes car, product, SKU and clue values read in
 * isParamsValid.
 */
package com.cylavik.nc.arouter.api.command;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.api.BaseCommand;
import com.cylavik.nc.arouter.service.IAppointmentDialogService;

public class OpenAppointmentDialogCommand extends BaseCommand {

    private String carId;
    private String productIdSecret;
    private String skuIdSecret;
    private String cluePlatform;
    private String clueParams;

    /**
     * Requires non-empty carId and productIdSecret; skuIdSecret, cluePlatform and clueParams are
     * optional and may be null. executeCommand uses the fields set here.
     */
    @Override
    protected boolean isParamsValid() {
        carId = getParam("carId");
        productIdSecret = getParam("productIdSecret");
        cluePlatform = getParam("cluePlatform");
        clueParams = getParam("clueParams");
        skuIdSecret = getParam("skuIdSecret");
        return !TextUtils.isEmpty(carId) && !TextUtils.isEmpty(productIdSecret);
    }

    @Override
    protected void executeCommand(String action, Bundle directData) {
        IAppointmentDialogService service = (IAppointmentDialogService) ARouter.getInstance()
                .build("/detail/service/AppointmentDialog")
                .navigation();
        // A null service is skipped, so the dialog simply does not open.
        if (service != null) {
            service.showAppointmentDialog(carId, productIdSecret, skuIdSecret, cluePlatform, clueParams);
        }
    }
}
