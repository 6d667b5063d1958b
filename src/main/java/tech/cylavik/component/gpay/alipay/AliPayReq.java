/*
 * Pairs the launching Activity with the order string that AliPay passes unchanged to
 * PayTask.payV2.
 */
package tech.cylavik.component.gpay.alipay;

import android.app.Activity;

import tech.cylavik.component.gpay.model.BasePayReq;

/**
 * 描述 支付宝支付请求参数
 *
 *
 */
public class AliPayReq extends BasePayReq<String> {

    public AliPayReq(Activity activity, String payReq) {
        super(activity, payReq);
    }

}
