/*
 * Receives the Weibo share result. onResponse shows a toast for the error code and broadcasts the
 * outcome under the action "ShareActivity_Msg". It then lets BaseWBShareActivity notify the
 * ShareUtil listener. Each call to onResume or onPause first builds a JoinPoint. Unless a traced
 * lifecycle body is already running, it hands control to TraceActivity's advice through a closure
 * that runs the real body; otherwise it runs the body directly.
 */
package com.cylavik.nc.core.sina;

import android.content.Intent;

import com.cylavik.apm.capture.hook.TraceActivity;
import com.cylavik.nc.core.R;
import com.cylavik.nc.core.socialize.BaseWBShareActivity;
import com.sina.weibo.sdk.api.BaseResponse;
import com.sina.weibo.sdk.api.IWeiboAPI;
import com.sina.weibo.sdk.api.IWeiboHandler;

import common.core.utils.ToastUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class WBShareActivity extends BaseWBShareActivity implements IWeiboHandler.Response {

    /**
     * These are the two values put under the "result" extra of the broadcast that onResponse
     * sends.
     */
    public static final String INTENT_MSG_SUCCESS = "share_success";
    public static final String INTENT_MSG_FAIL = "share_failed";

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    public static IWeiboAPI mWeiboAPI;

    static {
        // Runs when the class is loaded, so both static join-point parts are set before the first
        // onResume or onPause.
        ajc$preClinit();
    }

    // AspectJ join points for lifecycle tracing through TraceActivity
    private static void ajc$preClinit() {
        Factory factory = new Factory("WBShareActivity.java", WBShareActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", "com.cylavik.nc.core.sina.WBShareActivity", "", "", "", "void"), 63);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onPause", "com.cylavik.nc.core.sina.WBShareActivity", "", "", "", "void"), 68);
    }

    @Override
    public void onResponse(BaseResponse baseResponse) {
        // Codes 0, 1 and 2 get the success, cancel and failure toasts; any other code shows no
        // toast.
        switch (baseResponse.errCode) {
            case 0:
                ToastUtil.showShortToastRes(R.string.nc_core_share_success);
                break;
            case 1:
                ToastUtil.showShortToastRes(R.string.nc_core_share_cancel);
                break;
            case 2:
                ToastUtil.showShortToastRes(R.string.nc_core_share_failed);
                break;
        }

        Intent intent = new Intent();
        intent.setAction("ShareActivity_Msg");
        intent.putExtra("channelName", "微博分享");
        // Only code 0 counts as success. Cancel (1), failure (2) and unknown codes are all
        // broadcast as share_failed.
        if (baseResponse.errCode == 0) {
            intent.putExtra("result", INTENT_MSG_SUCCESS);
        } else {
            intent.putExtra("result", INTENT_MSG_FAIL);
        }
        sendBroadcast(intent);

        // The base class maps the code to 1, 2 or 3 and calls the ShareUtil listener, so receivers
        // get both the broadcast and the listener callback.
        super.onResponse(baseResponse);
        finish();
    }

    /**
     * Holds the real onResume body. The counter is raised around the super call, so any traced
     * lifecycle code reached from inside it runs directly instead of entering the advice again.
     * The finally block lowers the counter even if super throws.
     */
    static final void onResume_aroundBody0(WBShareActivity activity, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.super$onResume();
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Override
    protected void onResume() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this);
            // isValid is false only when no traced lifecycle body is running, so just the
            // outermost call is routed through the advice.
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity aspect = TraceActivity.aspectOf();
                Object[] state = {this, joinPoint};
                // The advice is expected to invoke the body through the closure, so returning here
                // keeps the body from running twice.
                aspect.activityOnXXXAdvice(new WBShareActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
                return;
            }
            onResume_aroundBody0(this, joinPoint);
        } catch (Throwable undeclared$) {
            // Rethrows whatever the body or the advice threw, checked exceptions included, without
            // wrapping it.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Holds the real onPause body, with the counter raised and lowered the same way as in
     * onResume_aroundBody0.
     */
    static final void onPause_aroundBody2(WBShareActivity activity, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.super$onPause();
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Override
    protected void onPause() {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this);
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity aspect = TraceActivity.aspectOf();
                Object[] state = {this, joinPoint};
                aspect.activityOnXXXAdvice(new WBShareActivity$AjcClosure3(state).linkClosureAndJoinPoint(69648));
                return;
            }
            onPause_aroundBody2(this, joinPoint);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The cast is erased at runtime, so any Throwable escapes unchecked. The declared
     * RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static body methods reach the superclass onResume, which they cannot call through
     * super themselves.
     */
    private void super$onResume() {
        super.onResume();
    }

    private void super$onPause() {
        super.onPause();
    }
}
