/*
 * Handles an open-api intent when the app's main page is not up. Each time the activity resumes
 * with an intent it has not yet handled, it marks shortcut launches and reports ca_ query params
 * from the intent's URI. It then either passes the intent to DirectManager and finishes, or, with
 * no main activity, asks the config service reached through ARouter to handle it. onCreate,
 * onNewIntent and onResume each route through the TraceActivity around advice from AspectJ, with
 * the real work in the static aroundBody methods.
 */
package com.cylavik.nc.arouter.api;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.apm.capture.hook.TraceActivity;
import com.cylavik.nc.arouter.direct.DirectManager;
import com.cylavik.nc.arouter.service.IGetConfigService;
import com.cylavik.nc.arouter.util.CaParse;
import com.cylavik.nc.core.util.Utils;

import common.core.mvvm.view.activity.BaseActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * <p>
 * 用于在App主页面不存在时处理OpenApi跳转
 */

public class OpenApiActivity extends Activity {
    /**
     * Static join-point descriptions for the three lifecycle methods, filled by ajc$preClinit
     * before any instance runs.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;

    /**
     * The intent handled most recently, compared by reference so each intent object is handled
     * once.
     */
    private Intent mHandledIntent;

    static {
        ajc$preClinit();
    }

    private static void ajc$preClinit() {
        Factory factory = new Factory("OpenApiActivity.java", OpenApiActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onCreate", "com.cylavik.nc.arouter.api.OpenApiActivity", "android.os.Bundle",
                "savedInstanceState", "", "void"), 26);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onNewIntent", "com.cylavik.nc.arouter.api.OpenApiActivity", "android.content.Intent",
                "intent", "", "void"), 31);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", "com.cylavik.nc.arouter.api.OpenApiActivity", "", "", "", "void"), 37);
    }

    static final void onCreate_aroundBody0(OpenApiActivity activity, Bundle savedInstanceState, JoinPoint point) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            // The counter is raised while any of these bodies runs, so a lifecycle call made from
            // inside one is not advised a second time.
            activity.super$onCreate(savedInstanceState);
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, savedInstanceState);
            // Outside any advised body the call goes through the advice with a closure over this,
            // the state and the join point; inside one it runs the body directly.
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity activity = TraceActivity.aspectOf();
                Object[] state = {this, savedInstanceState, point};
                activity.activityOnXXXAdvice(new OpenApiActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
                return;
            }
            onCreate_aroundBody0(this, savedInstanceState, point);
        } catch (Throwable undeclared$) {
            // Rethrows whatever the body threw, checked exceptions included, without wrapping it.
            throw rethrow$(undeclared$);
        }
    }

    static final void onNewIntent_aroundBody2(OpenApiActivity activity, Intent intent, JoinPoint point) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.super$onNewIntent(intent);
            // Makes the new intent current so the next onResume sees a different object and
            // handles it.
            activity.setIntent(intent);
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this, intent);
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity activity = TraceActivity.aspectOf();
                Object[] state = {this, intent, point};
                activity.activityOnXXXAdvice(new OpenApiActivity$AjcClosure3(state).linkClosureAndJoinPoint(69648));
                return;
            }
            onNewIntent_aroundBody2(this, intent, point);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static final void onResume_aroundBody4(OpenApiActivity activity, JoinPoint point) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.super$onResume();
            // Open-api handling runs on resume, once for each intent that becomes current.
            Intent intent = activity.getIntent();
            // Example: a new intent from onNewIntent differs from mHandledIntent and is handled;
            // returning from another activity keeps the same intent and skips handling.
            if (intent != activity.mHandledIntent) {
                activity.mHandledIntent = intent;
                activity.handleOpenApi(intent);
            }
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Override
    protected void onResume() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this);
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity activity = TraceActivity.aspectOf();
                Object[] state = {this, point};
                activity.activityOnXXXAdvice(new OpenApiActivity$AjcClosure5(state).linkClosureAndJoinPoint(69648));
                return;
            }
            onResume_aroundBody4(this, point);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * 处理OpenApi
     *
     * @param intent Intent
     */
    private void handleOpenApi(Intent intent) {
        if (intent == null) {
            return;
        }

        // 从桌面快捷方式进来
        boolean fromShortcut = intent.getBooleanExtra("key_from_shortcut", false);
        // Shortcut launches replace any params extra with from_page 0 and the shortcut flag.
        if (fromShortcut) {
            Bundle bundle = new Bundle();
            bundle.putString("from_page", "0");
            bundle.putBoolean("key_from_shortcut", true);
            intent.putExtra("params", bundle);
        }

        BaseActivity mMainActivity = BaseActivity.getMainActivity();
        // ca信息解析
        extractCaInfo(intent);
        // With no main activity the config service takes the intent and this activity is left open
        // here; otherwise DirectManager takes it and the activity finishes.
        if (mMainActivity == null) {
            getConfig(this, intent);
        } else {
            DirectManager.getInstance().handleIntent(intent);
            finish();
        }
    }

    private void extractCaInfo(Intent intent) {
        Uri uri = intent.getData();

        if (uri != null) {
            String query = uri.getQuery();

            java.util.Map<String, String> bundle = CaParse.parseQueryParams(query, "ca_");
            Utils.applyConfigAndReport(bundle);
        }
    }

    /**
     * 通过配置服务处理OpenApi
     */
    private void getConfig(Activity activity, Intent intent) {
        IGetConfigService getConfigService = (IGetConfigService) ARouter.getInstance().build("/service/config").navigation();
        // No service registered for the path, or no activity, means the intent is dropped
        // silently.
        if (getConfigService == null || activity == null) {
            return;
        }
        getConfigService.getConfig(activity, intent);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The unchecked cast lets any Throwable pass through a method that declares none.
        throw (T) thrown;
    }

    private void super$onCreate(Bundle savedInstanceState) {
        // Wrapper giving the static body access to Activity.onCreate; the two below do the same
        // for their methods.
        super.onCreate(savedInstanceState);
    }

    private void super$onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    private void super$onResume() {
        super.onResume();
    }
}
