/*
 * Carries onRequestPermissionsResult's arguments; run unboxes the request code with
 * Conversions.intValue and passes slots 0 to 4 in the order the activity packed them.
 */
package com.cylavik.nc.flutter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NewFlutterActivity$AjcClosure11 extends AroundClosure {
  public NewFlutterActivity$AjcClosure11(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    NewFlutterActivity.onRequestPermissionsResult_aroundBody10((NewFlutterActivity)state[0], Conversions.intValue(state[1]), (String[])state[2], (int[])state[3], (JoinPoint)state[4]);
    return null;
  }
}
