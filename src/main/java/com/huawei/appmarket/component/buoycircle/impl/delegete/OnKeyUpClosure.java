/*
 * Holds the arguments of an intercepted BuoyBridgeActivity.onKeyUp call and, when run, passes them
 * to onKeyUp_aroundBody8 and returns its boolean.
 */
package com.huawei.appmarket.component.buoycircle.impl.delegete;

import android.view.KeyEvent;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

// AspectJ closure that runs the original onKeyUp body of BuoyBridgeActivity.
public class OnKeyUpClosure
  extends AroundClosure
{
  /**
   * State layout: [0] activity, [1] boxed key code, [2] key event, [3] join point.
   */
  public OnKeyUpClosure(Object[] paramArrayOfObject)
  {
    super(paramArrayOfObject);
  }
  
  @Override
  public Object run(Object[] paramArrayOfObject)
  {
    // The argument to run is ignored; the result is boxed by Conversions.booleanObject because run
    // returns Object.
    paramArrayOfObject = this.state;
    return Conversions.booleanObject(BuoyBridgeActivity.onKeyUp_aroundBody8((BuoyBridgeActivity)paramArrayOfObject[0], Conversions.intValue(paramArrayOfObject[1]), (KeyEvent)paramArrayOfObject[2], (org.aspectj.lang.JoinPoint)paramArrayOfObject[3]));
  }
}
