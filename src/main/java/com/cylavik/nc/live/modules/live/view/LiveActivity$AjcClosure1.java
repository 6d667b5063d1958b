/*
 * An AspectJ around-closure that lets TraceActivity's advice run LiveActivity's onNewIntent body
 * later, unpacking the activity, the intent and the join point from its state array in that order.
 */
package com.cylavik.nc.live.modules.live.view;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LiveActivity$AjcClosure1 extends AroundClosure {
  public LiveActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  public Object run(Object[] args) {
    Object[] state = (Object[]) this.state;
    LiveActivity.onNewIntent_aroundBody0((LiveActivity)state[0], (Intent)state[1], (JoinPoint)state[2]);
    return null;
  }
}
