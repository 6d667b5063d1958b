/*
 * Starts a CPL request through a new CPLProcessHelper built from fromType, carId, productIdSecret
 * and skuIdSecretId.
 */
package com.cylavik.nc.arouter.api.command;

import android.os.Bundle;

import com.cylavik.nc.arouter.api.BaseCommand;
import com.cylavik.nc.arouter.util.cpl.CPLProcessHelper;

public class OpenCPLDialogCommand extends BaseCommand {

    private String fromType;
    private String carId;
    private String productIdSecret;
    private String skuIdSecretId;

    /**
     * Accepts any input, so absent values reach the helper as getParam returned them.
     */
    @Override
    protected boolean isParamsValid() {
        fromType = getParam("fromType");
        carId = getParam("carId");
        productIdSecret = getParam("productIdSecret");
        skuIdSecretId = getParam("skuIdSecretId");
        return true;
    }

    @Override
    protected void executeCommand(String action, Bundle directData) {
        new CPLProcessHelper(fromType, carId, productIdSecret, skuIdSecretId).startRequest();
    }
}
