/*
 * Holds activity and join point for onDestroy; run calls that body, which also removes the
 * unread-message observer.
 */
package com.cylavik.nc.flutter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewFlutterActivity$AjcClosure7 extends AroundClosure {
  public NewFlutterActivity$AjcClosure7(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    NewFlutterActivity.onDestroy_aroundBody6((NewFlutterActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
