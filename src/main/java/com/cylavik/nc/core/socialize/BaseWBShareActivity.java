/*
 * Handles Weibo share results. onCreate creates and registers the API in the static mWeiboAPI,
 * passes the launching intent to it with this activity as the response handler, then finishes.
 * onNewIntent passes later intents the same way. onResponse turns the SDK error code into a 1, 2
 * or 3 result for the ShareUtil listener. onCreate and onNewIntent each build a JoinPoint first;
 * outside an already traced body, TraceActivity's advice runs the real body through a closure.
 */
package com.cylavik.nc.core.socialize;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.cylavik.apm.capture.hook.TraceActivity;
import com.sina.weibo.sdk.WeiboSDK;
import com.sina.weibo.sdk.api.BaseResponse;
import com.sina.weibo.sdk.api.IWeiboAPI;
import com.sina.weibo.sdk.api.IWeiboHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class BaseWBShareActivity extends FragmentActivity implements IWeiboHandler.Response {

    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;

    /**
     * This field is static and replaced on every onCreate, so all instances share the most
     * recently created API.
     */
    public static IWeiboAPI mWeiboAPI;

    static {
        ajc$preClinit();
    }

    // AspectJ join points for lifecycle tracing through TraceActivity
    private static void ajc$preClinit() {
        Factory factory = new Factory("BaseWBShareActivity.java", BaseWBShareActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreate", "com.cylavik.nc.core.socialize.BaseWBShareActivity", "android.os.Bundle",
                "savedInstanceState", "", "void"), 26);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onNewIntent", "com.cylavik.nc.core.socialize.BaseWBShareActivity",
                "android.content.Intent", "intent", "", "void"), 35);
    }

    /**
     * Holds the real onCreate body. The API must be created and registered before responseListener
     * receives the launching intent. finish follows right after, and the counter is lowered in
     * finally even if a step throws.
     */
    static final void onCreate_aroundBody0(BaseWBShareActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.super$onCreate(savedInstanceState);
            mWeiboAPI = WeiboSDK.createWeiboAPI(activity, "YOUR_WEIBO_APP_KEY");
            mWeiboAPI.registerApp();
            mWeiboAPI.responseListener(activity.getIntent(), activity);
            activity.finish();
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            // Only the outermost traced call goes through the advice. Inside a running body the
            // counter is nonzero, so the body is called directly.
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity aspect = TraceActivity.aspectOf();
                Object[] state = {this, savedInstanceState, joinPoint};
                // The advice runs the body through the closure, so returning here avoids running
                // onCreate twice.
                aspect.activityOnXXXAdvice(new BaseWBShareActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
                return;
            }
            onCreate_aroundBody0(this, savedInstanceState, joinPoint);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Relies on the static mWeiboAPI that onCreate sets; if it was never set, this call throws
     * NullPointerException.
     */
    static final void onNewIntent_aroundBody2(BaseWBShareActivity activity, Intent intent, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.super$onNewIntent(intent);
            mWeiboAPI.responseListener(intent, activity);
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_1, this, this, intent);
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity aspect = TraceActivity.aspectOf();
                Object[] state = {this, intent, joinPoint};
                aspect.activityOnXXXAdvice(new BaseWBShareActivity$AjcClosure3(state).linkClosureAndJoinPoint(69648));
                return;
            }
            onNewIntent_aroundBody2(this, intent, joinPoint);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void onResponse(BaseResponse baseResponse) {
        // Starts at 3, so any code other than 0, 1 or 2 is reported like code 2. For example,
        // errCode 1 gives result 2.
        int result = 3;
        switch (baseResponse.errCode) {
            case 0:
                result = 1;
                break;
            case 1:
                result = 2;
                break;
            case 2:
                result = 3;
                break;
        }

        // With no listener set the result is dropped, but the activity still finishes.
        if (ShareUtil.getListener() != null) {
            ShareUtil.getListener().onShareResponse(result, "微博分享");
        }
        finish();
    }

    /**
     * Erasure makes the cast a no-op, so any Throwable, checked or not, is rethrown as-is.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Lets the static body reach the superclass onCreate.
     */
    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void super$onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
