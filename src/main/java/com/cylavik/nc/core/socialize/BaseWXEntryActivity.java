/*
 * Handles WeChat responses. onCreate hands the activity to WeiXinShare.handleIntent and finishes
 * at once. onResp converts the response code into the 1, 2 or 3 result given to the ShareUtil
 * listener, then finishes. onCreate builds a JoinPoint first; outside an already traced body,
 * TraceActivity's advice runs the real body through a closure.
 */
package com.cylavik.nc.core.socialize;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.cylavik.apm.capture.hook.TraceActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import tech.cylavik.component.log.GLog;

public class BaseWXEntryActivity extends FragmentActivity implements IWXAPIEventHandler {
    private static final String TAG = "weixin";

    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    // AspectJ join point for lifecycle tracing through TraceActivity
    private static void ajc$preClinit() {
        Factory factory = new Factory("BaseWXEntryActivity.java", BaseWXEntryActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onCreate", "com.cylavik.nc.core.socialize.BaseWXEntryActivity", "android.os.Bundle",
                "savedInstanceState", "", "void"), 25);
    }

    /**
     * Holds the real onCreate body. The counter is raised so nested traced calls skip the advice,
     * and lowered in finally even if handleIntent throws.
     */
    static final void onCreate_aroundBody0(BaseWXEntryActivity activity, Bundle savedInstanceState, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.super$onCreate(savedInstanceState);

            WeiXinShare.getInstance(activity).handleIntent(activity, activity);

            activity.finish();
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            // Only the outermost call takes this branch. The advice gets a closure over the
            // activity, bundle and JoinPoint and runs the body itself, so this method returns
            // without calling it.
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity aspect = TraceActivity.aspectOf();
                Object[] state = {this, savedInstanceState, joinPoint};
                aspect.activityOnXXXAdvice(new BaseWXEntryActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
                return;
            }
            onCreate_aroundBody0(this, savedInstanceState, joinPoint);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Requests coming from the SDK are ignored.
     */
    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        GLog.e(TAG, "onResp called");
        // Starts at 3, so auth denied and every unlisted code report 3. ERR_OK gives 1 and
        // ERR_USER_CANCEL gives 2.
        int result = 3;

        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                result = 1;
                GLog.e(TAG, "ERR_OK");
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                result = 2;
                GLog.e(TAG, "ERR_USER_CANCEL");
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                GLog.e(TAG, "ERR_AUTH_DENIED");
                result = 3;
                break;
            default:
                GLog.e(TAG, "default");
                break;
        }
        // With no listener set the result is only logged, and the activity still finishes.
        if (ShareUtil.getListener() != null) {
            Log.e(TAG, "ShareResponseListener callback");
            ShareUtil.getListener().onShareResponse(result, "微信分享");
        }
        finish();
    }

    /**
     * Erasure makes the cast a no-op, so any Throwable, checked or not, is rethrown without
     * wrapping.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private void super$onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
