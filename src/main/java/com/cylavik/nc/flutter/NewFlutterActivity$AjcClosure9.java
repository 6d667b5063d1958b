/*
 * Holds activity and join point for onBackPressed; run calls that body, which hands back handling
 * to the Flutter fragment.
 */
package com.cylavik.nc.flutter;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class NewFlutterActivity$AjcClosure9 extends AroundClosure {
  public NewFlutterActivity$AjcClosure9(Object[] args) {
    super(args);
  }

  @Override
  public Object run(Object[] args) {
    Object[] state = this.state;
    NewFlutterActivity.onBackPressed_aroundBody8((NewFlutterActivity)state[0], (JoinPoint)state[1]);
    return null;
  }
}
