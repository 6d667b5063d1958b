package tech.cylavik.component.gpay.wechat;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import tech.cylavik.component.gpay.BasePay;
import tech.cylavik.component.gpay.GPayApi;
import tech.cylavik.component.gpay.NativePayResult;
import tech.cylavik.component.gpay.PayListener;

/**
 * 描述 微信支付
 *
 *
 */
public class WechatPay extends BasePay<WechatPayReq> {

    /**
     * Hands the request to WeChat, whose answer comes back through the app's WXPayEntryActivity.
     * When WeChat can't take it (not installed, for one), the listener hears -1 at once.
     */
    @Override
    protected void handlePay(WechatPayReq req, PayListener payListener) {
        IWXAPI api = WXAPIFactory.createWXAPI(req.getActivity(), GPayApi.getInstance().getWechatAppId());
        if (!api.sendReq(req.getPayReq()) && payListener != null) {
            NativePayResult result = new NativePayResult();
            result.setCode(-1);
            payListener.payBack(result);
        }
    }
}
