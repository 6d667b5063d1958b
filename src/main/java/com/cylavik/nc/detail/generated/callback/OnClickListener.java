/*
 * Click listener that pairs one Listener with one int position, so a single Listener can tell many
 * clickable views apart by source id. On each click it builds an AspectJ join point from a static
 * part prepared once in the static initializer, hands it to OnClickListenerAspect, then forwards
 * the click.
 */
package com.cylavik.nc.detail.generated.callback;

import android.view.View;

import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class OnClickListener implements android.view.View.OnClickListener {

  final Listener listener;
  final int position;
  @Override
  public void onClick(android.view.View view) {
    /** Aspect Oriented Programming */
    JoinPoint joinPoint = Factory.makeJP(staticPart, this, this, view);
    // The aspect always runs before the listener is called.
    OnClickListenerAspect.getAspect().beforeClick(joinPoint);
    listener._internalCallbackOnClick(this.position, view);
  }
  public interface Listener {
    void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
  }
  private static JoinPoint.StaticPart staticPart = null;
  static {
    initJoinPoints();
  }
  private static void initJoinPoints() {
    Factory factory = new Factory("OnClickListener.java", OnClickListener.class);
    staticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onClick", "com.cylavik.nc.detail.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"), 11);
  }
  public OnClickListener(Listener listener, int position) {
    this.listener = listener;
    this.position = position;
  }

}
