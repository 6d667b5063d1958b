/*
 * Lets the tracing advice run the activity's destroy body later: run ignores its argument and
 * unpacks the array given to the constructor, first the activity and then the join point.
 */
package com.cylavik.nc.carcompare.modules.list.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CarCompareListActivity$OnDestroyClosure extends AroundClosure
{
   public CarCompareListActivity$OnDestroyClosure(Object[] args) {
      super(args);
   }
   
   @Override
   public Object run(Object[] args) {
      args = state;
      CarCompareListActivity.onDestroyBody((CarCompareListActivity)args[0], (JoinPoint)args[1]);
      return null;
   }
}
