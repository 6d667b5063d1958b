/*
 * Starts the IB process helper with the request's source, couponPrice, carId and extra. Of these,
 * only source is required.
 */
package com.cylavik.nc.arouter.api.command;

import android.os.Bundle;
import android.text.TextUtils;

import com.cylavik.nc.arouter.api.BaseCommand;
import com.cylavik.nc.arouter.util.ib.IBProcessHelper;

public class OpenIBDialogCommand extends BaseCommand {
    String source;
    String couponPrice;
    String carId;
    String extra;

    @Override
    protected boolean isParamsValid() {
        source = getParam("source");
        couponPrice = getParam("couponPrice");
        carId = getParam("carId");
        extra = getParam("extra");
        return !TextUtils.isEmpty(source);
    }

    @Override
    protected void executeCommand(String command, Bundle bundle) {
        // A new helper is created for each execution, and the optional values may be null.
        IBProcessHelper helper = new IBProcessHelper(source, couponPrice, carId, extra);
        helper.requestData();
    }
}
