/*
 * Holds the arguments of an intercepted BuoyBridgeActivity.onConfigurationChanged call and, when
 * run, passes them to onConfigurationChanged_aroundBody4.
 */
package com.huawei.appmarket.component.buoycircle.impl.delegete;

import android.content.res.Configuration;

import org.aspectj.runtime.internal.AroundClosure;

// AspectJ closure that runs the original onConfigurationChanged body of BuoyBridgeActivity.
public class OnConfigurationChangedClosure
  extends AroundClosure
{
  /**
   * State layout: [0] activity, [1] new configuration, [2] join point.
   */
  public OnConfigurationChangedClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    // The argument to run is ignored; the values come from the stored state.
    paramArrayOfObject = this.state;
    BuoyBridgeActivity.onConfigurationChanged_aroundBody4((BuoyBridgeActivity)paramArrayOfObject[0], (Configuration)paramArrayOfObject[1], (org.aspectj.lang.JoinPoint)paramArrayOfObject[2]);
    return null;
  }
}
