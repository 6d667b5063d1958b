/*
 * Holds activity and join point for onPostResume; run calls that body with state slots 0 and 1 and
 * returns null.
 */
package com.cylavik.nc.flutter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewFlutterActivity$AjcClosure3 extends AroundClosure {
  public NewFlutterActivity$AjcClosure3(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    NewFlutterActivity.onPostResume_aroundBody2((NewFlutterActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
