/*
 * Around-advice closure for PermissionActivity.onRequestPermissionsResult; state must hold, in
 * order, the activity, the boxed request code, the permission names, the grant results and the
 * JoinPoint.
 */
package com.sdk.base.module.permission;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnRequestPermissionsResultClosure extends AroundClosure
{
  public OnRequestPermissionsResultClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    // Conversions.intValue unboxes the Integer stored at index 1.
    PermissionActivity.onRequestPermissionsResultBody((PermissionActivity)state[0], Conversions.intValue(state[1]), (String[])state[2], (int[])state[3], (JoinPoint)state[4]);
    return null;
  }
}
