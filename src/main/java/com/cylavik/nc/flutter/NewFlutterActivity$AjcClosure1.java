/*
 * Holds the activity and join point captured by onResume; run reads them from state slots 0 and 1,
 * ignores args, and calls the onResume body.
 */
package com.cylavik.nc.flutter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewFlutterActivity$AjcClosure1 extends AroundClosure {
  public NewFlutterActivity$AjcClosure1(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    NewFlutterActivity.onResume_aroundBody0((NewFlutterActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
