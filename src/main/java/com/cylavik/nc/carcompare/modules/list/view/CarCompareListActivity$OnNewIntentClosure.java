/*
 * Lets the tracing advice run the activity's new-intent body later: run ignores its argument,
 * unpacks the constructor's array as activity, intent and join point, and returns null.
 */
package com.cylavik.nc.carcompare.modules.list.view;

import android.content.Intent;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CarCompareListActivity$OnNewIntentClosure extends AroundClosure
{
   public CarCompareListActivity$OnNewIntentClosure(Object[] args) {
      super(args);
   }
   
   @Override
   public Object run(Object[] args) {
      args = state;
      CarCompareListActivity.onNewIntentBody((CarCompareListActivity)args[0], (Intent)args[1], (JoinPoint)args[2]);
      return null;
   }
}
