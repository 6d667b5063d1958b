/*
 * Holds activity, new intent and join point; run casts slot 1 back to Intent and calls the
 * onNewIntent body with it.
 */
package com.cylavik.nc.flutter;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewFlutterActivity$AjcClosure5 extends AroundClosure {
  public NewFlutterActivity$AjcClosure5(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    NewFlutterActivity.onNewIntent_aroundBody4((NewFlutterActivity)state[0], (Intent)state[1], (JoinPoint)state[2]);
    return null;
  }
}
