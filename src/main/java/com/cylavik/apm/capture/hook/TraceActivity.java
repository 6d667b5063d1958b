package com.cylavik.apm.capture.hook;

import android.content.Context;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.internal.CFlowCounter;

/**
 * The aspect around the activities' lifecycle methods (onCreate, onStart, onResume, ...), as the
 * woven activities call it: each such method runs its body directly while ajc$cflowCounter$0
 * shows that a traced call is already under way, and otherwise hands its closure to
 * activityOnXXXAdvice, which runs it.
 */
public class TraceActivity {

    /** Raised for the time a traced lifecycle body runs. */
    public static final CFlowCounter ajc$cflowCounter$0 = new CFlowCounter();

    private static final TraceActivity INSTANCE = new TraceActivity();

    public static TraceActivity aspectOf() {
        return INSTANCE;
    }

    public Object activityOnXXXAdvice(ProceedingJoinPoint joinPoint) throws Throwable {
        return joinPoint.proceed();
    }

    /**
     * Before the application's attachBaseContext, as the woven application calls it; the start
     * time itself is taken by the application (StartupTimer), so nothing more is traced here.
     */
    public void applicationAttachBaseContextAdvice(Context base) {
    }
}
