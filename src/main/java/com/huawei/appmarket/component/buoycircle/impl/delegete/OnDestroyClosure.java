/*
 * Holds the arguments of an intercepted BuoyBridgeActivity.onDestroy call and, when run, passes
 * them to onDestroy_aroundBody2.
 */
package com.huawei.appmarket.component.buoycircle.impl.delegete;

import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the original onDestroy body of BuoyBridgeActivity.
public class OnDestroyClosure
  extends AroundClosure
{
  /**
   * State layout: [0] activity, [1] join point.
   */
  public OnDestroyClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    // The argument to run is ignored; null is returned because the invoked body yields nothing.
    paramArrayOfObject = this.state;
    BuoyBridgeActivity.onDestroy_aroundBody2((BuoyBridgeActivity)paramArrayOfObject[0], (org.aspectj.lang.JoinPoint)paramArrayOfObject[1]);
    return null;
  }
}
