/*
 * Stores a BaseWBShareActivity, an Intent and a JoinPoint, in that order, so that run can replay
 * onNewIntent_aroundBody2 with them; run's own arguments go unused.
 */
package com.cylavik.nc.core.socialize;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewIntentClosure extends AroundClosure {
  public NewIntentClosure(Object[] args) {
      super(args);
  }

  @Override
  public Object run(Object[] args) {
      Object[] state = this.state;
      BaseWBShareActivity.onNewIntent_aroundBody2((BaseWBShareActivity) state[0], (Intent) state[1], (JoinPoint) state[2]);
      return null;
  }
}
