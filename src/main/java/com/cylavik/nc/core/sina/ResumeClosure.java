/*
 * Carries a WBShareActivity and a JoinPoint in its state array so that run can call
 * onResume_aroundBody0 with them; run returns null and ignores its own arguments.
 */
package com.cylavik.nc.core.sina;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ResumeClosure extends AroundClosure {
  public ResumeClosure(Object[] args) {
      super(args);
  }

  @Override
  public Object run(Object[] args) {
      Object[] state = this.state;
      WBShareActivity.onResume_aroundBody0((WBShareActivity) state[0], (JoinPoint) state[1]);
      return null;
  }
}
