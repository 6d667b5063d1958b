package com.cylavik.nc.core.socialize;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class WXCreateClosure extends AroundClosure {
  public WXCreateClosure(Object[] args) {
      super(args);
  }

  @Override
  public Object run(Object[] args) {
      Object[] state = this.state;
      BaseWXEntryActivity.onCreate_aroundBody0((BaseWXEntryActivity) state[0], (Bundle) state[1], (JoinPoint) state[2]);
      return null;
  }
}
