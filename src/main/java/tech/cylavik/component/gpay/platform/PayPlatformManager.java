/*
 * Single entry point that routes payments through the pay SDK's PayManager and turns its callbacks
 * into events. The lazily built singleton registers one IPayListener when it is created. Each
 * startPay picks a NativePayAction or WebPayAction, stores it as the current action and starts the
 * SDK. Later onResp or onBack calls convert and dispatch through whichever action was stored last,
 * and callbacks that arrive before any startPay are dropped.
 */
package tech.cylavik.component.gpay.platform;

import android.content.Context;
import android.text.TextUtils;

import com.cylavik.paysdk.IPayListener;
import com.cylavik.paysdk.PayManager;
import com.cylavik.paysdk.PayResultData;

import tech.cylavik.component.gpay.PayResult;
import tech.cylavik.component.network.PhoneInfoHelper;

/**
 * 支付调用入口管理类
 */
public class PayPlatformManager {
    /**
     * Field initialisers run before the constructor body, so this is already built when
     * initPayManager passes it to the SDK.
     */
    private String userAgent = "ExampleApp/newcar_" + PhoneInfoHelper.versionName;
    /**
     * Raw type holding the action of the most recent startPay; replaced on each call and never
     * cleared, so late callbacks still reach it.
     */
    private PayAction mPayAction;

    private PayPlatformManager() {
        initPayManager();
    }

    /**
     * The holder class loads only on the first getInstance call, which gives lazy creation made
     * thread-safe by class initialisation.
     */
    private static final class SingletonHolder {
        private static final PayPlatformManager sInstance = new PayPlatformManager();
    }

    public static PayPlatformManager getInstance() {
        return PayPlatformManager.SingletonHolder.sInstance;
    }

    /**
     * 初始化支付Manager
     */
    private void initPayManager() {
        PayManager.getInstance().init(PhoneInfoHelper.appContext, userAgent, new IPayListener() {

            @Override
            public void onResp(PayResultData result) {
                if(result == null) {
                    return;
                }
                if(mPayAction != null) {
                    PayResult payResult = mPayAction.payBackCovert(result);
                    if (payResult != null) {
                        mPayAction.dispatchPayResult(payResult);
                    }
                    // Code 100 also closes the SDK screen after dispatch; on the native path
                    // NativePayAction reports this code as -3.
                    if(result.code == 100) {
                        PayManager.getInstance().finish();
                    }
                }
            }

            @Override
            public void onBack() {
                //关闭支付回调，分发取消支付结果
                if(mPayAction != null) {
                    mPayAction.dispatchPayResult(mPayAction.buildCancelResult());
                }
            }
        }, 1);
    }

    /**
     * 发起一个支付功能
     * @param context
     * @param requestSn 支付订单号
     * @param payPlatform 支付平台区分，1 为原生，其余为 Web
     */
    public void startPay(Context context, String requestSn, int payPlatform) {
        // A null or empty order number returns early, leaving the previous action in place.
        if(TextUtils.isEmpty(requestSn)) {
            return;
        }
        mPayAction = getPayAction(payPlatform, requestSn);
        mPayAction.startPay(context, requestSn);
    }

    private PayAction getPayAction(int payPlatform, String requestSn) {
        PayAction payAction = null;
        // Any value other than 1, such as 0 or 2, selects the web path.
        if(payPlatform == 1) {
            payAction = new NativePayAction(requestSn);
        } else {
            payAction = new WebPayAction(requestSn);
        }
        return payAction;
    }
}
