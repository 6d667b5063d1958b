/*
 * Single entry point that routes a payment request by its runtime type: an AliPayReq goes to a new
 * AliPay and a WechatPayReq to a new WechatPay, each with the caller's listener. It also holds the
 * WeChat app id, shared by the whole process through the lazily created singleton.
 */
package tech.cylavik.component.gpay;

import tech.cylavik.component.gpay.alipay.AliPay;
import tech.cylavik.component.gpay.alipay.AliPayReq;
import tech.cylavik.component.gpay.model.BasePayReq;
import tech.cylavik.component.gpay.wechat.WechatPay;
import tech.cylavik.component.gpay.wechat.WechatPayReq;

/**
 * Pay SDK entry
 */
public class GPayApi {

    private static volatile GPayApi mInstance;

    private GPayApi() {

    }

    /**
     * Double-checked locking; volatile on mInstance lets other threads see the fully built
     * instance.
     */
    public static GPayApi getInstance() {
        if (mInstance == null) {
            synchronized (GPayApi.class) {
                if (mInstance == null) {
                    mInstance = new GPayApi();
                }
            }
        }
        return mInstance;
    }

    private String wechatAppId = "";

    /**
     * Any other request type, including null, is dropped without error and the listener is never
     * called.
     */
    public void pay(BasePayReq req, PayListener listener) {
        if (req instanceof AliPayReq) {
            new AliPay().pay((AliPayReq) req, listener);
        } else if (req instanceof WechatPayReq) {
            new WechatPay().pay((WechatPayReq) req, listener);
        }
    }

    public String getWechatAppId() {
        return wechatAppId;
    }

    public void setWechatAppId(String wechatAppId) {
        this.wechatAppId = wechatAppId;
    }
}
