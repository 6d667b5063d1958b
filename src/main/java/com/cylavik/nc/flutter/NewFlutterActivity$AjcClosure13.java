/*
 * Holds activity and join point for onUserLeaveHint; run calls that body, which only notifies the
 * Flutter fragment, and returns null.
 */
package com.cylavik.nc.flutter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewFlutterActivity$AjcClosure13 extends AroundClosure {
  public NewFlutterActivity$AjcClosure13(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    NewFlutterActivity.onUserLeaveHint_aroundBody12((NewFlutterActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
