/*
 * Holds the arguments of an intercepted BuoyBridgeActivity.onActivityResult call and, when run,
 * passes them to onActivityResult_aroundBody6.
 */
package com.huawei.appmarket.component.buoycircle.impl.delegete;

import android.content.Intent;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure that runs the original onActivityResult body of BuoyBridgeActivity.
public class OnActivityResultClosure
  extends AroundClosure
{
  /**
   * State layout: [0] activity, [1] boxed request code, [2] boxed result code, [3] intent, [4]
   * join point.
   */
  public OnActivityResultClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    // The argument to run is ignored; every value comes from the constructor's state.
    paramArrayOfObject = this.state;
    BuoyBridgeActivity.onActivityResult_aroundBody6((BuoyBridgeActivity)paramArrayOfObject[0], Conversions.intValue(paramArrayOfObject[1]), Conversions.intValue(paramArrayOfObject[2]), (Intent)paramArrayOfObject[3], (org.aspectj.lang.JoinPoint)paramArrayOfObject[4]);
    return null;
  }
}
