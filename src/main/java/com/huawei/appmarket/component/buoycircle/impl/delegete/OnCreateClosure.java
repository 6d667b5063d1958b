/*
 * Holds the arguments of an intercepted BuoyBridgeActivity.onCreate call and, when run, passes
 * them to onCreate_aroundBody0.
 */
package com.huawei.appmarket.component.buoycircle.impl.delegete;

import android.os.Bundle;

import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the original onCreate body of BuoyBridgeActivity.
public class OnCreateClosure
  extends AroundClosure
{
  /**
   * State layout: [0] activity, [1] saved-state bundle, [2] join point.
   */
  public OnCreateClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    // The argument to run is ignored; the stored state is used instead.
    paramArrayOfObject = this.state;
    BuoyBridgeActivity.onCreate_aroundBody0((BuoyBridgeActivity)paramArrayOfObject[0], (Bundle)paramArrayOfObject[1], (org.aspectj.lang.JoinPoint)paramArrayOfObject[2]);
    return null;
  }
}
