/*
 * Holds activity, boxed trim level and join point; run unboxes slot 1 with Conversions.intValue
 * and calls the onTrimMemory body with that level.
 */
package com.cylavik.nc.flutter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class NewFlutterActivity$AjcClosure15 extends AroundClosure {
  public NewFlutterActivity$AjcClosure15(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    NewFlutterActivity.onTrimMemory_aroundBody14((NewFlutterActivity)state[0], Conversions.intValue(state[1]), (JoinPoint)state[2]);
    return null;
  }
}
