/*
 * Hosts a FlutterBoost page in a native screen. The launch intent's "params" bundle supplies the
 * Dart route and URL parameters, and a cached-engine Flutter fragment is created once or found
 * again by tag after recreation. Post-resume, new-intent, back, permission-result, leave-hint and
 * trim-memory callbacks are then forwarded to that fragment. Each traced override wraps its work
 * in an AspectJ join point and hands a closure to the TraceActivity advice, unless it is already
 * inside a traced body, in which case the static _aroundBody method runs directly. A method
 * channel built on the first resume carries configuration and unread-message counts to the Dart
 * side.
 */
package com.cylavik.nc.flutter;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.cylavik.apm.capture.hook.TraceActivity;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.bizcore.messagecenter.MessageCenterManager;
import com.cylavik.nc.bizcore.messagecenter.observer.UnReadMessageObserver;
import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.flutter.boost.NcFlutterBoostFragment;
import com.cylavik.nc.flutter.channel.ChannelManager;
import com.cylavik.nc.flutter.util.FlutterChannelUtil;
import com.cylavik.nc.flutter.util.MtiConfigUtils;
import com.idlefish.flutterboost.containers.FlutterBoostFragment;

import common.core.mvvm.components.BaseUiFragment;
import common.core.utils.SystemBarUtils;

import java.util.HashMap;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

/**
 * The Route annotation registers this screen under that path for the ARouter router.
 */
@Route(path = "/nc_flutter/page")
public class NewFlutterActivity extends RawActivity implements UnReadMessageObserver {
    public static final String TAG = "NewFlutterActivity";
    /**
     * Fragment-manager tag used to find an already-added Flutter fragment, so recreation reuses it
     * instead of adding a second one.
     */
    public static final String TAG_FLUTTER_FRAGMENT = "flutter_fragment";
    /**
     * Join-point descriptions, set in ajc$preClinit before any instance exists; tjp_0 to tjp_7
     * belong in order to onResume, onPostResume, onNewIntent, onDestroy, onBackPressed,
     * onRequestPermissionsResult, onUserLeaveHint and onTrimMemory.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;
    private static JoinPoint.StaticPart ajc$tjp_1 = null;
    private static JoinPoint.StaticPart ajc$tjp_2 = null;
    private static JoinPoint.StaticPart ajc$tjp_3 = null;
    private static JoinPoint.StaticPart ajc$tjp_4 = null;
    private static JoinPoint.StaticPart ajc$tjp_5 = null;
    private static JoinPoint.StaticPart ajc$tjp_6 = null;
    private static JoinPoint.StaticPart ajc$tjp_7 = null;
    /**
     * Set in onInitView; the forwarding bodies dereference it without a null check, so they rely
     * on onInitView having run first.
     */
    private NcFlutterBoostFragment flutterFragment;
    /**
     * Null until the first onResume builds it, so onReceiveMessage can pass null before then.
     */
    private ChannelManager methodChannel;
    /**
     * Read from the params bundle; stays null when the intent carries no bundle.
     */
    private String route;
    public static final String ROUTE = "route";

    static {
        // Has to run during class initialization, because every traced override reads the ajc$tjp_
        // fields.
        ajc$preClinit();
    }

    // Join point descriptions for the lifecycle methods traced by TraceActivity
    private static void ajc$preClinit() {
        Factory factory = new Factory("NewFlutterActivity.java", NewFlutterActivity.class);
        // Each signature gives modifiers, name, declaring type, parameter types, parameter names,
        // exceptions and return type. Multiple parameter types are joined with ':'. Modifier "1"
        // is public and "4" is protected, as in java.lang.reflect.Modifier.
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onResume", "com.cylavik.nc.flutter.NewFlutterActivity", "", "", "", "void"), 84);
        ajc$tjp_1 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onPostResume", "com.cylavik.nc.flutter.NewFlutterActivity", "", "", "", "void"), 109);
        ajc$tjp_2 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onNewIntent", "com.cylavik.nc.flutter.NewFlutterActivity", "android.content.Intent",
                "intent", "", "void"), 115);
        ajc$tjp_3 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onDestroy", "com.cylavik.nc.flutter.NewFlutterActivity", "", "", "", "void"), 122);
        ajc$tjp_4 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBackPressed", "com.cylavik.nc.flutter.NewFlutterActivity", "", "", "", "void"), 128);
        ajc$tjp_5 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onRequestPermissionsResult", "com.cylavik.nc.flutter.NewFlutterActivity",
                "int:[Ljava.lang.String;:[I", "requestCode:permissions:grantResults", "", "void"), 137);
        ajc$tjp_6 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onUserLeaveHint", "com.cylavik.nc.flutter.NewFlutterActivity", "", "", "", "void"), 147);
        ajc$tjp_7 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onTrimMemory", "com.cylavik.nc.flutter.NewFlutterActivity", "int", "level", "", "void"),
                152);
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        // Must come before the builder below, because it sets the route field that the builder
        // reads.
        Bundle routeArgs = initRoutes();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Finds a fragment restored by the fragment manager after recreation; the cast assumes
        // whatever holds this tag is an NcFlutterBoostFragment.
        flutterFragment = (NcFlutterBoostFragment) fragmentManager.findFragmentByTag(TAG_FLUTTER_FRAGMENT);
        // 如果flutterFragment存在了,那么就不再重新创建了
        if (flutterFragment == null) {
            // The bundle's entries are copied into a fresh map and become the Flutter page's URL
            // parameters.
            HashMap<String, Object> params = new HashMap<>();
            params.putAll(Utils.getBundleMap(routeArgs));
            flutterFragment = (NcFlutterBoostFragment) new FlutterBoostFragment.CachedEngineFragmentBuilder(NcFlutterBoostFragment.class)
                    .a(route)
                    .urlParams(params)
                    .build();
            // Only a newly built fragment gets this call; a restored fragment is not given it
            // again here.
            flutterFragment.setPreMti(Utils.nullToEmpty(getPreMti()));
            // commit is asynchronous, so the fragment is attached later, although the field
            // already holds it.
            fragmentManager.beginTransaction()
                    .add(android.R.id.primary, flutterFragment, TAG_FLUTTER_FRAGMENT)
                    .commit();
        }
        // The unread-message observer is added once here and removed in onDestroy.
        MessageCenterManager.getInstance().addObserver(this);
    }

    @Override
    protected BaseUiFragment onCreateFragment() {
        // Returns no base UI fragment; the screen's content is the Flutter fragment added in
        // onInitView.
        return null;
    }

    /**
     * Body of onResume. The inc/dec pair marks execution as inside a traced body, so nested traced
     * calls skip the advice. The finally block keeps the counter balanced when super or the
     * channel setup throws.
     */
    static final void onResume_aroundBody0(NewFlutterActivity activity, JoinPoint point) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.super$onResume();
            // The channel is built once, from the fragment engine's binary messenger, and later
            // resumes reuse it.
            if (activity.methodChannel == null) {
                activity.methodChannel = new ChannelManager(activity, activity.flutterFragment.getFlutterEngine().getDartExecutor().getBinaryMessenger());
                // Pushes the current config to Dart right after the channel exists; the null
                // argument means no result callback.
                activity.methodChannel.invokeMethod("syncNativeMtiInfoToFlutter", MtiConfigUtils.getMtiConfig(), null);
            }
            // Applied on every resume, not only the first.
            SystemBarUtils.setStatusBarMode(activity, true, true);
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    /**
     * Wrapper pattern used by every traced override below. The join point records this as both
     * executing object and target. If the counter is not valid, meaning execution is not inside a
     * traced body, the closure goes to the advice, and the body is reached only through the
     * closure's run. Otherwise the body runs directly. Throwables pass through rethrow$ unchanged.
     */
    @Override
    protected void onResume() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this);
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity aspect = TraceActivity.aspectOf();
                Object[] state = {this, point};
                aspect.activityOnXXXAdvice(new NewFlutterActivity$AjcClosure1(state).linkClosureAndJoinPoint(69648));
                return;
            }
            onResume_aroundBody0(this, point);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Reads the "params" bundle extra and returns null when there is no intent or no bundle; a
     * bundle without a "route" entry sets route to "".
     */
    private Bundle initRoutes() {
        Intent intent = getIntent();
        Bundle bundle = intent != null ? intent.getBundleExtra("params") : null;
        if (bundle != null) {
            route = bundle.getString(ROUTE, "");
        }
        return bundle;
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    static final void onPostResume_aroundBody2(NewFlutterActivity activity, JoinPoint point) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            // Runs the activity's own post-resume first, then the fragment's.
            activity.super$onPostResume();
            activity.flutterFragment.onPostResume();
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Override
    public void onPostResume() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_1, this, this);
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity aspect = TraceActivity.aspectOf();
                Object[] state = {this, point};
                aspect.activityOnXXXAdvice(new NewFlutterActivity$AjcClosure3(state).linkClosureAndJoinPoint(69648));
                return;
            }
            onPostResume_aroundBody2(this, point);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void onNewIntent_aroundBody4(NewFlutterActivity activity, Intent intent, JoinPoint point) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.super$onNewIntent(intent);
            // Forwards the new intent to the fragment; the activity's stored intent is not
            // replaced here.
            activity.flutterFragment.onNewIntent(intent);
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_2, this, this, intent);
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity aspect = TraceActivity.aspectOf();
                Object[] state = {this, intent, point};
                aspect.activityOnXXXAdvice(new NewFlutterActivity$AjcClosure5(state).linkClosureAndJoinPoint(69648));
                return;
            }
            onNewIntent_aroundBody4(this, intent, point);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void onDestroy_aroundBody6(NewFlutterActivity activity, JoinPoint point) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            // Removes the observer after the base teardown, matching the add in onInitView.
            activity.super$onDestroy();
            MessageCenterManager.getInstance().removeObserver(activity);
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Override
    protected void onDestroy() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_3, this, this);
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity aspect = TraceActivity.aspectOf();
                Object[] state = {this, point};
                aspect.activityOnXXXAdvice(new NewFlutterActivity$AjcClosure7(state).linkClosureAndJoinPoint(69648));
                return;
            }
            onDestroy_aroundBody6(this, point);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void onBackPressed_aroundBody8(NewFlutterActivity activity, JoinPoint point) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            // The base back handling is not called, so whether the screen closes is up to the
            // fragment.
            activity.flutterFragment.onBackPressed();
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_4, this, this);
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity aspect = TraceActivity.aspectOf();
                Object[] state = {this, point};
                aspect.activityOnXXXAdvice(new NewFlutterActivity$AjcClosure9(state).linkClosureAndJoinPoint(69648));
                return;
            }
            onBackPressed_aroundBody8(this, point);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void onRequestPermissionsResult_aroundBody10(NewFlutterActivity activity, int requestCode, String[] permissions,
            int[] grantResults, JoinPoint point) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.super$onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Results go to both the base activity and the fragment, the base first.
            activity.flutterFragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        try {
            // Arguments are boxed into an Object array for the join point; the int is boxed again
            // for the closure state, where run unboxes it.
            JoinPoint point = Factory.makeJP(ajc$tjp_5, this, this,
                    new Object[]{Conversions.intObject(requestCode), permissions, grantResults});
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity aspect = TraceActivity.aspectOf();
                Object[] state = {this, Conversions.intObject(requestCode), permissions, grantResults, point};
                aspect.activityOnXXXAdvice(new NewFlutterActivity$AjcClosure11(state).linkClosureAndJoinPoint(69648));
                return;
            }
            onRequestPermissionsResult_aroundBody10(this, requestCode, permissions, grantResults, point);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void onUserLeaveHint_aroundBody12(NewFlutterActivity activity, JoinPoint point) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            // Only the fragment is told; the base onUserLeaveHint is not called.
            activity.flutterFragment.onUserLeaveHint();
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Override
    public void onUserLeaveHint() {
        try {
            JoinPoint point = Factory.makeJP(ajc$tjp_6, this, this);
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity aspect = TraceActivity.aspectOf();
                Object[] state = {this, point};
                aspect.activityOnXXXAdvice(new NewFlutterActivity$AjcClosure13(state).linkClosureAndJoinPoint(69648));
                return;
            }
            onUserLeaveHint_aroundBody12(this, point);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    static final void onTrimMemory_aroundBody14(NewFlutterActivity activity, int level, JoinPoint point) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.super$onTrimMemory(level);
            // The same level goes to the fragment after the base activity has handled it.
            activity.flutterFragment.onTrimMemory(level);
        } finally {
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        try {
            // The level is boxed for the join point and again for the closure state.
            JoinPoint point = Factory.makeJP(ajc$tjp_7, this, this, Conversions.intObject(level));
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                TraceActivity aspect = TraceActivity.aspectOf();
                Object[] state = {this, Conversions.intObject(level), point};
                aspect.activityOnXXXAdvice(new NewFlutterActivity$AjcClosure15(state).linkClosureAndJoinPoint(69648));
                return;
            }
            onTrimMemory_aroundBody14(this, level, point);
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public void onReceiveMessage(int newUnreadCount) {
        // Forwards the count to Dart through the channel, which is null before the first onResume.
        FlutterChannelUtil.notifyUnreadCount(newUnreadCount, methodChannel);
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, propagate unwrapped without a
     * throws clause. The RuntimeException return type only lets callers write "throw
     * rethrow$(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * These bridges let the static bodies reach the superclass versions, since a static method
     * cannot use super.
     */
    private void super$onResume() {
        super.onResume();
    }

    private void super$onPostResume() {
        super.onPostResume();
    }

    private void super$onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    private void super$onDestroy() {
        super.onDestroy();
    }

    private void super$onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void super$onTrimMemory(int level) {
        super.onTrimMemory(level);
    }
}
