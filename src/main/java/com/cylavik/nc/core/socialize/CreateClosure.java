/*
 * Stores a BaseWBShareActivity, a Bundle and a JoinPoint, in that order, so that run can replay
 * onCreate_aroundBody0 with them and return null.
 */
package com.cylavik.nc.core.socialize;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateClosure extends AroundClosure {
  public CreateClosure(Object[] args) {
      super(args);
  }

  @Override
  public Object run(Object[] args) {
      Object[] state = this.state;
      BaseWBShareActivity.onCreate_aroundBody0((BaseWBShareActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
      return null;
  }
}
