/*
 * Click listener for the title bar's back button. Each click first builds an AspectJ join point
 * for onClick and passes it to OnClickListenerAspect's beforeClick, then finishes the owning
 * PermissionListActivity.
 */
package com.torsavex.awesome.permission.runtime.ui.list;

import android.view.View;

import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

class PermissionListActivity$2 implements View.OnClickListener {

    final PermissionListActivity activity;

    private static JoinPoint.StaticPart ajc$tjp_0;

    static {
        ajc$preClinit();
    }

    /**
     * Runs once during class initialization, so the static part is shared by every instance and
     * onClick only has to create the per-call join point.
     */
    private static void ajc$preClinit() {
        Factory factory = new Factory("PermissionListActivity.java", PermissionListActivity$2.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.torsavex.awesome.permission.runtime.ui.list.PermissionListActivity$2", "android.view.View", "view", "", "void"), 72);
    }

    PermissionListActivity$2(PermissionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        // Notify the click-tracking aspect before handling the click
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        OnClickListenerAspect.getAspect().beforeClick(joinPoint);

        activity.finish();
    }
}
