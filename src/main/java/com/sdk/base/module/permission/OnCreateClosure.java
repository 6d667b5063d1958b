/*
 * Around-advice closure for PermissionActivity.onCreate; run ignores its args and calls
 * onCreateBody with the activity, Bundle and JoinPoint held in state.
 */
package com.sdk.base.module.permission;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class OnCreateClosure extends AroundClosure
{
  public OnCreateClosure(Object[] args)
  {
    super(args);
  }

  @Override
  public Object run(Object[] args)
  {
    Object[] state = this.state;
    PermissionActivity.onCreateBody((PermissionActivity)state[0], (Bundle)state[1], (JoinPoint)state[2]);
    return null;
  }
}
