/*
 * Maps an Alipay result onto the shared NativePayResult: status "9000" gives code 0, "6001" gives
 * -2, and anything else, including a null status, gives -1. The memo becomes the message. A null
 * input returns null, so callers must check before use.
 */
package tech.cylavik.component.gpay;

import android.text.TextUtils;

import tech.cylavik.component.gpay.alipay.AliPayResult;

/**
 * 将支付宝支付结果转换为统一的NativePayResult，以便于处理。
 */
public class PayResultConverter {

    public static NativePayResult convert(AliPayResult aliPayResult) {
        if (aliPayResult == null) {
            return null;
        }
        NativePayResult baseResp = new NativePayResult();

        String resultStatus = aliPayResult.getResultStatus();
        // 判断resultStatus 为9000则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            baseResp.setCode(0);
        } else {
            // 6001 表示用户取消
            if (TextUtils.equals(resultStatus, "6001")) {
                baseResp.setCode(-2);
            } else {
                // 其它失败
                baseResp.setCode(-1);
            }
        }
        baseResp.setMessage(aliPayResult.getMemo());
        return baseResp;
    }
}
