package tech.cylavik.component.gpay.wechat;

import tech.cylavik.component.gpay.BasePay;
import tech.cylavik.component.gpay.PayListener;

/**
 * 描述 微信支付
 *
 *
 */
public class WechatPay extends BasePay<WechatPayReq> {

    @Override
    protected void handlePay(WechatPayReq req, PayListener payListener) {
    }
}
