/*
 * Converts pay SDK results on the native payment path into NativePayResult values tagged with
 * payFrom 1. payBackCovert remaps the SDK code and copies its message. buildCancelResult builds
 * the result PayPlatformManager dispatches when the pay screen is closed.
 */
package tech.cylavik.component.gpay.platform;

import com.cylavik.paysdk.PayResultData;

import tech.cylavik.component.gpay.NativePayResult;
import tech.cylavik.component.gpay.PayResult;

/**
 * 原生支付
 */
public class NativePayAction implements PayAction<NativePayResult> {

    private String requestSn;

    public NativePayAction(String requestSn) {
        this.requestSn = requestSn;
    }

    @Override
    public PayResult<NativePayResult> payBackCovert(PayResultData result) {
        if(result == null) {
            return null;
        }
        PayResult<NativePayResult> payResult = new PayResult<>();
        payResult.setPayFrom(1);
        // 原生支付
        NativePayResult payBackResult = new NativePayResult();
        // SDK codes map as 0 to 0, 2 to -2, 100 to -3 and anything else to -1; for example an SDK
        // code of 5 yields -1, and the message is copied whatever the code.
        if (result.code == 0) {
            payBackResult.setCode(0);
        } else if (result.code == 2) {
            payBackResult.setCode(-2);
        } else if(result.code == 100){
            payBackResult.setCode(-3);
        } else {
            payBackResult.setCode(-1);
        }
        payBackResult.setMessage(result.message);
        payResult.setPayBackResult(payBackResult);
        return payResult;
    }

    @Override
    public PayResult<NativePayResult> buildCancelResult() {
        PayResult<NativePayResult> result = new PayResult<>();
        result.setPayFrom(1);
        NativePayResult payBackResult = new NativePayResult();
        // -2 is also what payBackCovert gives for SDK code 2, so a closed screen reads the same as
        // that result; no message is set.
        payBackResult.setCode(-2);
        result.setPayBackResult(payBackResult);
        return result;
    }
}
