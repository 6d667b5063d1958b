/*
 * Converts pay SDK results on the web payment path into WebPayResult values tagged with payFrom 2.
 * Unlike the native path, it passes the SDK code through unchanged. It adds the order number given
 * at construction and a numeric channel type derived from the SDK's channel string.
 */
package tech.cylavik.component.gpay.platform;

import android.text.TextUtils;

import com.cylavik.paysdk.PayResultData;

import tech.cylavik.component.gpay.PayResult;
import tech.cylavik.component.gpay.WebPayResult;

/**
 * Web支付
 */
public class WebPayAction implements PayAction<WebPayResult> {

    private String requestSn;

    public WebPayAction(String requestSn) {
        this.requestSn = requestSn;
    }

    @Override
    public PayResult<WebPayResult> payBackCovert(PayResultData result) {
        if(result == null) {
            return null;
        }
        PayResult<WebPayResult> payResult = new PayResult<>();
        WebPayResult payBackResult = new WebPayResult();
        payResult.setPayFrom(2);
        payBackResult.setCode(result.code);
        payBackResult.setMessage(result.message);
        payBackResult.setRequestSn(requestSn);
        payBackResult.setChannel(getPayChancel(result.channel));
        payResult.setPayBackResult(payBackResult);
        return payResult;
    }

    // 将渠道编号映射为渠道类型，未知或为空时返回 0
    private int getPayChancel(String channel) {
        int c = 0;
        // The emptiness check comes first because switching on a null String throws
        // NullPointerException; for example "51" yields 2 and "7" falls through to default.
        if (TextUtils.isEmpty(channel)) {

        } else {
            switch (channel) {
                case "8":
                    c = 1;
                    break;
                case "51":
                    c = 2;
                    break;
                case "6":
                    c = 3;
                    break;
                default:
                    break;
            }
        }
        return c;
    }

    @Override
    public PayResult<WebPayResult> buildCancelResult() {
        PayResult<WebPayResult> result = new PayResult<>();
        WebPayResult payBackResult = new WebPayResult();
        // Raw code 2 is what payBackCovert passes through for an SDK code of 2, while the native
        // path uses -2 for both; no order number or channel is set.
        payBackResult.setCode(2);
        result.setPayFrom(2);
        result.setPayBackResult(payBackResult);
        return result;
    }
}
