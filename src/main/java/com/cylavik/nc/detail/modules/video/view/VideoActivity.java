/*
 * Hosts a VideoFragment whose arguments come from the "params" bundle of the launching intent. On
 * a new intent the activity gives that bundle and the intent to the same fragment. onNewIntent
 * goes through TraceActivity's aspect: it builds a join point and, when the aspect's control-flow
 * counter is not yet valid, passes the activity, intent and join point to activityOnXXXAdvice;
 * otherwise it runs onNewIntent_aroundBody0 directly. That body raises the counter on entry and
 * lowers it in a finally block.
 */
package com.cylavik.nc.detail.modules.video.view;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.os.Bundle;

import com.cylavik.apm.capture.hook.TraceActivity;
import com.cylavik.nc.arouter.base.RawActivity;
import com.cylavik.nc.arouter.base.RawFragment;

import common.core.mvvm.components.BaseUiFragment;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 视频播放页
 */
@Route(path = "/nc_detail/video/page")
public class VideoActivity extends RawActivity {

    private static final String TAG = "VideoActivity";
    /**
     * Static description of the onNewIntent join point, filled once by the static initializer
     * before any instance exists.
     */
    private static JoinPoint.StaticPart ajc$tjp_0 = null;

    static {
        ajc$preClinit();
    }

    // Join point descriptor of the traced onNewIntent
    private static void ajc$preClinit() {
        Factory factory = new Factory("VideoActivity.java", VideoActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onNewIntent", "com.cylavik.nc.detail.modules.video.view.VideoActivity",
                        "android.content.Intent", "intent", "", "void"), 27);
    }

    @Override
    protected BaseUiFragment onCreateFragment() {
        return RawFragment.newFragment(this, VideoFragment.class, parseIntent(getIntent()));
    }

    static final void onNewIntent_aroundBody0(VideoActivity activity, Intent intent, JoinPoint joinPoint) {
        TraceActivity.ajc$cflowCounter$0.inc();
        try {
            // The superclass handling runs before the fragment is updated.
            activity.super$onNewIntent(intent);
            BaseUiFragment fragment = activity.getFragment();
            if (fragment instanceof VideoFragment) {
                VideoFragment videoFragment = (VideoFragment) fragment;

                Bundle params = activity.parseIntent(intent);
                // When the new intent has no "params" bundle, the fragment keeps its previous
                // arguments but still receives the intent.
                if (params != null) {
                    videoFragment.setArguments(params);
                }
                videoFragment.onNewIntent(intent);
            }
        } finally {
            // Runs even when the body throws, so the counter stays balanced.
            TraceActivity.ajc$cflowCounter$0.dec();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        try {
            JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, intent);
            // Outside an already traced callback, the advice wraps the body through its closure.
            if (!TraceActivity.ajc$cflowCounter$0.isValid()) {
                Object[] state = {this, intent, joinPoint};
                TraceActivity.aspectOf().activityOnXXXAdvice(new VideoActivityNewIntentRunnable(state).linkClosureAndJoinPoint(69648));
                return;
            }
            onNewIntent_aroundBody0(this, intent, joinPoint);
        } catch (Throwable throwable) {
            // Passes any throwable, checked ones included, up unchanged and unwrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * Returns null for a null intent or when the "params" extra is absent.
     */
    private Bundle parseIntent(Intent intent) {
        if (intent != null) {
            return intent.getBundleExtra("params");
        }
        return null;
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so it performs no check and the original throwable is
        // thrown as is.
        throw (T) thrown;
    }

    // The static body cannot use super, so this gives it the superclass implementation.
    private void super$onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
