package com.cylavik.crm.biz.pay.upos;

import android.app.Activity;
import android.os.Bundle;

/*
 * Stand-in for the POS payment device bridge, which is not in the tree and whose device can't be
 * had here. Payment is not rebuilt: every payment answers unpaid (-1, no device) to the listener
 * set on UPosManager.
 */
public class UPos {
    private final Activity activity;

    private UPos(Activity activity) {
        this.activity = activity;
    }

    public static UPos from(Activity activity) {
        return new UPos(activity);
    }

    public void startPay(String orderNo, String amountYuan, Bundle extras, String merchantId, String terminalId, int timeoutSeconds) {
        UPosManager.OnUPosPayListener listener = UPosManager.getInstance().getListener();
        if (listener != null) {
            listener.onPayResult(-1, "no POS device");
        }
    }
}
