/*
 * Packages a stored activity, intent and join point so AspectJ around advice can later run
 * LiveActivity.onNewIntent_aroundBody0 with them.
 */
package com.cylavik.nc.live.modules.live.view;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnNewIntentClosure extends AroundClosure {
    public OnNewIntentClosure(Object[] objArr) {
        super(objArr);
    }

    @Override
    public Object run(Object[] objArr) {
        Object[] objArr2 = this.state;
        // State order is fixed: activity, intent, join point; any other types throw
        // ClassCastException.
        LiveActivity.onNewIntent_aroundBody0((LiveActivity) objArr2[0], (Intent) objArr2[1], (JoinPoint) objArr2[2]);
        return null;
    }
}
