/*
 * Forwards this activity's lifecycle, menu, key and configuration events to whatever callback
 * ActivityCallbackRegistry's singleton holds at that moment, and routes each event through the
 * TraceActivity aspect. The class builds eleven static join-point descriptions once, when it
 * loads, one for each overridden method. Each override builds a runtime join point. Unless a
 * counted call is already running on this thread, it passes its arguments to the aspect's advice
 * in a closure; otherwise it calls the matching static aroundBody method itself. Each body raises
 * a shared per-thread counter, may call Activity's own method through a private super$ bridge,
 * then asks the registry callback, and lowers the counter in finally.
 */
package com.igexin.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;

import com.igexin.sdk.callback.ActivityCallbackRegistry;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

public class PushActivity extends Activity {

    // Join point: void com.igexin.sdk.PushActivity.onCreate(Bundle)
    private static JoinPoint.StaticPart onCreateJoinPoint = null;
    // Join point: boolean com.igexin.sdk.PushActivity.onCreateOptionsMenu(Menu)
    private static JoinPoint.StaticPart onCreateOptionsMenuJoinPoint = null;
    // Join point: void com.igexin.sdk.PushActivity.onDestroy()
    private static JoinPoint.StaticPart onDestroyJoinPoint = null;
    // Join point: void com.igexin.sdk.PushActivity.onConfigurationChanged(Configuration)
    private static JoinPoint.StaticPart onConfigurationChangedJoinPoint = null;
    // Join point: boolean com.igexin.sdk.PushActivity.onKeyDown(int,KeyEvent)
    private static JoinPoint.StaticPart onKeyDownJoinPoint = null;
    // Join point: void com.igexin.sdk.PushActivity.onStart()
    private static JoinPoint.StaticPart onStartJoinPoint = null;
    // Join point: void com.igexin.sdk.PushActivity.onNewIntent(Intent)
    private static JoinPoint.StaticPart onNewIntentJoinPoint = null;
    // Join point: void com.igexin.sdk.PushActivity.onRestart()
    private static JoinPoint.StaticPart onRestartJoinPoint = null;
    // Join point: void com.igexin.sdk.PushActivity.onResume()
    private static JoinPoint.StaticPart onResumeJoinPoint = null;
    // Join point: void com.igexin.sdk.PushActivity.onPause()
    private static JoinPoint.StaticPart onPauseJoinPoint = null;
    // Join point: void com.igexin.sdk.PushActivity.onStop()
    private static JoinPoint.StaticPart onStopJoinPoint = null;

    static {
        // This has to finish before any override runs, because every override reads one of these
        // static join-point fields and would pass null to Factory.makeJP if it were still unset.
        initJoinPoints();
    }

    /**
     * Each signature records the modifiers as a java.lang.reflect.Modifier string: "1" for the
     * public overrides and "4" for the protected ones. It also records the declaring class, the
     * parameter types and names, and the return type.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("<Unknown>", PushActivity.class);
        onCreateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.igexin.sdk.PushActivity", "android.os.Bundle", "arg0", "", "void"), 0);
        onCreateOptionsMenuJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateOptionsMenu", "com.igexin.sdk.PushActivity", "android.view.Menu", "arg0", "", "boolean"), 0);
        onDestroyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.igexin.sdk.PushActivity", "", "", "", "void"), 0);
        onConfigurationChangedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onConfigurationChanged", "com.igexin.sdk.PushActivity", "android.content.res.Configuration", "arg0", "", "void"), 0);
        // With more than one parameter, the types and the names are each joined by colons in the
        // same order as the method's arguments.
        onKeyDownJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onKeyDown", "com.igexin.sdk.PushActivity", "int:android.view.KeyEvent", "arg0:arg1", "", "boolean"), 0);
        onStartJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onStart", "com.igexin.sdk.PushActivity", "", "", "", "void"), 0);
        onNewIntentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onNewIntent", "com.igexin.sdk.PushActivity", "android.content.Intent", "arg0", "", "void"), 0);
        onRestartJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onRestart", "com.igexin.sdk.PushActivity", "", "", "", "void"), 0);
        onResumeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", "com.igexin.sdk.PushActivity", "", "", "", "void"), 0);
        onPauseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onPause", "com.igexin.sdk.PushActivity", "", "", "", "void"), 0);
        onStopJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onStop", "com.igexin.sdk.PushActivity", "", "", "", "void"), 0);
    }

    /**
     * The callback runs only after Activity has applied the new configuration. With no callback
     * registered, the only effect is the platform handling.
     */
    static final void onConfigurationChanged_aroundBody4(PushActivity activity, Configuration configuration, JoinPoint point) {
        com.cylavik.apm.capture.hook.TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.super$onConfigurationChanged(configuration);
            if (ActivityCallbackRegistry.getInstance().getCallback() != null) {
                ActivityCallbackRegistry.getInstance().getCallback().onActivityConfigurationChanged(activity, configuration);
            }
        } finally {
            com.cylavik.apm.capture.hook.TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    /**
     * Activity's own onCreateOptionsMenu is never called here. The result is the callback's
     * answer, or true when none is registered, and true means the platform should show the menu.
     */
    static final boolean onCreateOptionsMenu_aroundBody2(PushActivity activity, Menu menu, JoinPoint point) {
        com.cylavik.apm.capture.hook.TraceActivity.ajc$cflowCounter$0.inc();
        try {
            if (ActivityCallbackRegistry.getInstance().getCallback() != null) {
                return ActivityCallbackRegistry.getInstance().getCallback().onActivityCreateOptionsMenu(activity, menu);
            } else {
                return true;
            }
        } finally {
            com.cylavik.apm.capture.hook.TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    /**
     * Only the platform onCreate runs here; the registry callback gets no create event from this
     * class.
     */
    static final void onCreate_aroundBody0(PushActivity activity, Bundle bundle, JoinPoint point) {
        com.cylavik.apm.capture.hook.TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.super$onCreate(bundle);
        } finally {
            com.cylavik.apm.capture.hook.TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    /**
     * The callback hears about destruction only after super.onDestroy has returned.
     */
    static final void onDestroy_aroundBody20(PushActivity activity, JoinPoint point) {
        com.cylavik.apm.capture.hook.TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.super$onDestroy();
            if (ActivityCallbackRegistry.getInstance().getCallback() != null) {
                ActivityCallbackRegistry.getInstance().getCallback().onActivityDestroy(activity);
            }
        } finally {
            com.cylavik.apm.capture.hook.TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    /**
     * The callback gets the first chance at the key. For example, if it returns true for a key,
     * the result is true and Activity never sees the key. If it returns false, or no callback is
     * registered, the result is whatever super.onKeyDown returns for that key code and event.
     */
    static final boolean onKeyDown_aroundBody6(PushActivity activity, int i, KeyEvent event, JoinPoint point) {
        com.cylavik.apm.capture.hook.TraceActivity.ajc$cflowCounter$0.inc();
        try {
            if (ActivityCallbackRegistry.getInstance().getCallback() == null || !ActivityCallbackRegistry.getInstance().getCallback().onActivityKeyDown(activity, i, event)) {
                return activity.super$onKeyDown(i, event);
            } else {
                return true;
            }
        } finally {
            com.cylavik.apm.capture.hook.TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    /**
     * setIntent must come after super and before the callback. Then getIntent, which the onStart
     * body passes on, returns this new intent and not the one the activity was launched with.
     */
    static final void onNewIntent_aroundBody10(PushActivity activity, Intent intent, JoinPoint point) {
        com.cylavik.apm.capture.hook.TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.super$onNewIntent(intent);
            activity.setIntent(intent);
            if (ActivityCallbackRegistry.getInstance().getCallback() != null) {
                ActivityCallbackRegistry.getInstance().getCallback().onActivityNewIntent(activity, intent);
            }
        } finally {
            com.cylavik.apm.capture.hook.TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    /**
     * Like the other lifecycle bodies, this calls the platform method first and the callback
     * second, so the callback sees the activity already paused.
     */
    static final void onPause_aroundBody16(PushActivity activity, JoinPoint point) {
        com.cylavik.apm.capture.hook.TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.super$onPause();
            if (ActivityCallbackRegistry.getInstance().getCallback() != null) {
                ActivityCallbackRegistry.getInstance().getCallback().onActivityPause(activity);
            }
        } finally {
            com.cylavik.apm.capture.hook.TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    /**
     * This notifies the callback only after Activity has finished its own restart handling.
     */
    static final void onRestart_aroundBody12(PushActivity activity, JoinPoint point) {
        com.cylavik.apm.capture.hook.TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.super$onRestart();
            if (ActivityCallbackRegistry.getInstance().getCallback() != null) {
                ActivityCallbackRegistry.getInstance().getCallback().onActivityRestart(activity);
            }
        } finally {
            com.cylavik.apm.capture.hook.TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    /**
     * The callback runs after super.onResume, so the activity is already in the resumed state when
     * it is notified.
     */
    static final void onResume_aroundBody14(PushActivity activity, JoinPoint point) {
        com.cylavik.apm.capture.hook.TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.super$onResume();
            if (ActivityCallbackRegistry.getInstance().getCallback() != null) {
                ActivityCallbackRegistry.getInstance().getCallback().onActivityResume(activity);
            }
        } finally {
            com.cylavik.apm.capture.hook.TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    /**
     * Unlike the other lifecycle bodies, this also hands the callback the activity's current
     * intent. After onNewIntent, that is the latest intent set there.
     */
    static final void onStart_aroundBody8(PushActivity activity, JoinPoint point) {
        com.cylavik.apm.capture.hook.TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.super$onStart();
            if (ActivityCallbackRegistry.getInstance().getCallback() != null) {
                ActivityCallbackRegistry.getInstance().getCallback().onActivityStart(activity, activity.getIntent());
            }
        } finally {
            com.cylavik.apm.capture.hook.TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    /**
     * This notifies the callback only after Activity has finished its own stop handling.
     */
    static final void onStop_aroundBody18(PushActivity activity, JoinPoint point) {
        com.cylavik.apm.capture.hook.TraceActivity.ajc$cflowCounter$0.inc();
        try {
            activity.super$onStop();
            if (ActivityCallbackRegistry.getInstance().getCallback() != null) {
                ActivityCallbackRegistry.getInstance().getCallback().onActivityStop(activity);
            }
        } finally {
            com.cylavik.apm.capture.hook.TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        try {
            // The runtime join point pairs the static description with this activity as both this
            // and target, and carries the actual configuration argument.
            JoinPoint point = Factory.makeJP(onConfigurationChangedJoinPoint, this, this, configuration);
            // Suppose no counted body is running: the count is zero, so the call goes to the
            // advice. Once a body has raised the count to one, a nested call on the same thread
            // skips the advice and runs the body directly.
            if (!com.cylavik.apm.capture.hook.TraceActivity.ajc$cflowCounter$0.isValid()) {
                com.cylavik.apm.capture.hook.TraceActivity aspect = com.cylavik.apm.capture.hook.TraceActivity.aspectOf();
                Object[] args = new Object[]{this, configuration, point};
                // The closure carries the activity, the argument and the join point in that order,
                // matching the parameters of the static body.
                aspect.activityOnXXXAdvice(new PushActivity$AjcClosure5(args).linkClosureAndJoinPoint(69648));
                return;
            }
            onConfigurationChanged_aroundBody4(this, configuration, point);
        } catch (Throwable undeclared$) {
            throw rethrowUnchecked(undeclared$);
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        try {
            // This follows the same two-path pattern as onConfigurationChanged, with the
            // saved-state bundle as the only argument.
            JoinPoint point = Factory.makeJP(onCreateJoinPoint, this, this, bundle);
            if (!com.cylavik.apm.capture.hook.TraceActivity.ajc$cflowCounter$0.isValid()) {
                com.cylavik.apm.capture.hook.TraceActivity aspect = com.cylavik.apm.capture.hook.TraceActivity.aspectOf();
                Object[] args = new Object[]{this, bundle, point};
                aspect.activityOnXXXAdvice(new PushActivity$AjcClosure1(args).linkClosureAndJoinPoint(69648));
                return;
            }
            onCreate_aroundBody0(this, bundle, point);
        } catch (Throwable undeclared$) {
            throw rethrowUnchecked(undeclared$);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        try {
            JoinPoint point = Factory.makeJP(onCreateOptionsMenuJoinPoint, this, this, menu);
            if (!com.cylavik.apm.capture.hook.TraceActivity.ajc$cflowCounter$0.isValid()) {
                com.cylavik.apm.capture.hook.TraceActivity aspect = com.cylavik.apm.capture.hook.TraceActivity.aspectOf();
                Object[] args = new Object[]{this, menu, point};
                // The advice returns an Object, and Conversions.booleanValue turns it back into
                // the boolean this override must return. So the advice's result, not necessarily
                // the body's, decides whether the menu is shown.
                return Conversions.booleanValue(aspect.activityOnXXXAdvice(new PushActivity$AjcClosure3(args).linkClosureAndJoinPoint(69648)));
            }
            return onCreateOptionsMenu_aroundBody2(this, menu, point);
        } catch (Throwable undeclared$) {
            throw rethrowUnchecked(undeclared$);
        }
    }

    @Override
    protected void onDestroy() {
        try {
            // This is a no-argument lifecycle method, so the join point and the closure carry only
            // the activity and the join point.
            JoinPoint point = Factory.makeJP(onDestroyJoinPoint, this, this);
            if (!com.cylavik.apm.capture.hook.TraceActivity.ajc$cflowCounter$0.isValid()) {
                com.cylavik.apm.capture.hook.TraceActivity aspect = com.cylavik.apm.capture.hook.TraceActivity.aspectOf();
                Object[] args = new Object[]{this, point};
                aspect.activityOnXXXAdvice(new PushActivity$AjcClosure21(args).linkClosureAndJoinPoint(69648));
                return;
            }
            onDestroy_aroundBody20(this, point);
        } catch (Throwable undeclared$) {
            throw rethrowUnchecked(undeclared$);
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent event) {
        try {
            // Join-point arguments are objects, so Conversions.intObject boxes the key code here
            // and again for the closure array.
            JoinPoint point = Factory.makeJP(onKeyDownJoinPoint, this, this, Conversions.intObject(i), event);
            if (!com.cylavik.apm.capture.hook.TraceActivity.ajc$cflowCounter$0.isValid()) {
                com.cylavik.apm.capture.hook.TraceActivity aspect = com.cylavik.apm.capture.hook.TraceActivity.aspectOf();
                Object[] args = new Object[]{this, Conversions.intObject(i), event, point};
                // Whatever the advice returns, unboxed, becomes the key-handling result reported
                // to the platform.
                return Conversions.booleanValue(aspect.activityOnXXXAdvice(new PushActivity$AjcClosure7(args).linkClosureAndJoinPoint(69648)));
            }
            return onKeyDown_aroundBody6(this, i, event, point);
        } catch (Throwable undeclared$) {
            throw rethrowUnchecked(undeclared$);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        try {
            // The new intent goes into the join point and the closure so the advice can see it
            // before setIntent has run.
            JoinPoint point = Factory.makeJP(onNewIntentJoinPoint, this, this, intent);
            if (!com.cylavik.apm.capture.hook.TraceActivity.ajc$cflowCounter$0.isValid()) {
                com.cylavik.apm.capture.hook.TraceActivity aspect = com.cylavik.apm.capture.hook.TraceActivity.aspectOf();
                Object[] args = new Object[]{this, intent, point};
                aspect.activityOnXXXAdvice(new PushActivity$AjcClosure11(args).linkClosureAndJoinPoint(69648));
                return;
            }
            onNewIntent_aroundBody10(this, intent, point);
        } catch (Throwable undeclared$) {
            throw rethrowUnchecked(undeclared$);
        }
    }

    @Override
    protected void onPause() {
        try {
            // This follows the same pattern as the other no-argument lifecycle overrides; only the
            // closure type and the body differ.
            JoinPoint point = Factory.makeJP(onPauseJoinPoint, this, this);
            if (!com.cylavik.apm.capture.hook.TraceActivity.ajc$cflowCounter$0.isValid()) {
                com.cylavik.apm.capture.hook.TraceActivity aspect = com.cylavik.apm.capture.hook.TraceActivity.aspectOf();
                Object[] args = new Object[]{this, point};
                aspect.activityOnXXXAdvice(new PushActivity$AjcClosure17(args).linkClosureAndJoinPoint(69648));
                return;
            }
            onPause_aroundBody16(this, point);
        } catch (Throwable undeclared$) {
            throw rethrowUnchecked(undeclared$);
        }
    }

    @Override
    protected void onRestart() {
        try {
            JoinPoint point = Factory.makeJP(onRestartJoinPoint, this, this);
            if (!com.cylavik.apm.capture.hook.TraceActivity.ajc$cflowCounter$0.isValid()) {
                com.cylavik.apm.capture.hook.TraceActivity aspect = com.cylavik.apm.capture.hook.TraceActivity.aspectOf();
                Object[] args = new Object[]{this, point};
                aspect.activityOnXXXAdvice(new PushActivity$AjcClosure13(args).linkClosureAndJoinPoint(69648));
                return;
            }
            onRestart_aroundBody12(this, point);
        } catch (Throwable undeclared$) {
            throw rethrowUnchecked(undeclared$);
        }
    }

    @Override
    protected void onResume() {
        try {
            JoinPoint point = Factory.makeJP(onResumeJoinPoint, this, this);
            if (!com.cylavik.apm.capture.hook.TraceActivity.ajc$cflowCounter$0.isValid()) {
                com.cylavik.apm.capture.hook.TraceActivity aspect = com.cylavik.apm.capture.hook.TraceActivity.aspectOf();
                Object[] args = new Object[]{this, point};
                aspect.activityOnXXXAdvice(new PushActivity$AjcClosure15(args).linkClosureAndJoinPoint(69648));
                return;
            }
            onResume_aroundBody14(this, point);
        } catch (Throwable undeclared$) {
            throw rethrowUnchecked(undeclared$);
        }
    }

    @Override
    protected void onStart() {
        try {
            // The join point carries no intent; the onStart body reads getIntent itself when it
            // runs.
            JoinPoint point = Factory.makeJP(onStartJoinPoint, this, this);
            if (!com.cylavik.apm.capture.hook.TraceActivity.ajc$cflowCounter$0.isValid()) {
                com.cylavik.apm.capture.hook.TraceActivity aspect = com.cylavik.apm.capture.hook.TraceActivity.aspectOf();
                Object[] args = new Object[]{this, point};
                aspect.activityOnXXXAdvice(new PushActivity$AjcClosure9(args).linkClosureAndJoinPoint(69648));
                return;
            }
            onStart_aroundBody8(this, point);
        } catch (Throwable undeclared$) {
            throw rethrowUnchecked(undeclared$);
        }
    }

    @Override
    protected void onStop() {
        try {
            JoinPoint point = Factory.makeJP(onStopJoinPoint, this, this);
            if (!com.cylavik.apm.capture.hook.TraceActivity.ajc$cflowCounter$0.isValid()) {
                com.cylavik.apm.capture.hook.TraceActivity aspect = com.cylavik.apm.capture.hook.TraceActivity.aspectOf();
                Object[] args = new Object[]{this, point};
                aspect.activityOnXXXAdvice(new PushActivity$AjcClosure19(args).linkClosureAndJoinPoint(69648));
                return;
            }
            onStop_aroundBody18(this, point);
        } catch (Throwable undeclared$) {
            throw rethrowUnchecked(undeclared$);
        }
    }

    /**
     * This throws its argument as if it were unchecked, using the same erasure trick as in
     * GTBaseActivity. It never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * The static aroundBody methods cannot use super on the activity they receive. These private
     * instance bridges give them Activity's own implementations without going through the
     * overrides and the aspect again.
     */
    private void super$onConfigurationChanged(Configuration p0) {
        super.onConfigurationChanged(p0);
    }

    private void super$onCreate(Bundle p0) {
        super.onCreate(p0);
    }

    private void super$onDestroy() {
        super.onDestroy();
    }

    /**
     * This returns Activity's own key result, which the onKeyDown body uses only when the callback
     * is absent or declines the key.
     */
    private boolean super$onKeyDown(int p0, KeyEvent p1) {
        return super.onKeyDown(p0, p1);
    }

    private void super$onNewIntent(Intent p0) {
        super.onNewIntent(p0);
    }

    private void super$onPause() {
        super.onPause();
    }

    private void super$onRestart() {
        super.onRestart();
    }

    private void super$onResume() {
        super.onResume();
    }

    private void super$onStart() {
        super.onStart();
    }

    private void super$onStop() {
        super.onStop();
    }
}
