/*
 * Launches an Alipay payment and reports its outcome to a PayListener. handlePay stores the
 * request and listener in fields, then pay() runs PayTask.payV2 on a new thread. The returned map
 * travels in a Message tagged SDK_PAY_FLAG to mHandler, which wraps it in AliPayResult, converts
 * it with PayResultConverter and hands the NativePayResult to the listener. The listener is read
 * from the field when the answer arrives, so a second handlePay before then redirects the first
 * answer to the newer listener.
 */
package tech.cylavik.component.gpay.alipay;

import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

import tech.cylavik.component.gpay.BasePay;
import tech.cylavik.component.gpay.NativePayResult;
import tech.cylavik.component.gpay.PayListener;
import tech.cylavik.component.gpay.PayResultConverter;

/**
 * 描述 支付宝支付
 *
 *
 */
public class AliPay extends BasePay<AliPayReq> {

    private static final int SDK_PAY_FLAG = 1;
    private AliPayReq req;
    private PayListener payListener;
    /**
     * Built with the no-argument constructor, so messages run on the looper of the thread that
     * constructed this AliPay; any other what value is ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == SDK_PAY_FLAG) {
                AliPayResult result = new AliPayResult((Map<String, String>) msg.obj);
                NativePayResult converted = PayResultConverter.convert(result);
                //do 处理后回调
                if (payListener != null) {
                    payListener.payBack(converted);
                }

            }
        }
    };

    @Override
    protected void handlePay(AliPayReq req, PayListener payListener) {
        this.req = req;
        this.payListener = payListener;
        pay();
    }

    /**
     * 调起支付宝支付
     */
    private void pay() {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(req.getActivity());
                // payV2 returns its result map directly rather than through a callback, which is
                // why this runs on its own thread and posts the map back.
                Map<String, String> result = alipay.payV2(req.getPayReq(), true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
