/*
 * Pairs the launching Activity with the WeChat PayReq that WechatPay sends through IWXAPI.sendReq.
 */
package tech.cylavik.component.gpay.wechat;

import android.app.Activity;

import com.tencent.mm.opensdk.modelpay.PayReq;

import tech.cylavik.component.gpay.model.BasePayReq;

/**
 * 描述 微信支付请求参数
 *
 */
public class WechatPayReq extends BasePayReq<PayReq> {

    public WechatPayReq(Activity activity, PayReq payReq) {
        super(activity, payReq);
    }

}
