/*
 * Forwards a view click to a Listener together with a fixed position, so one Listener can serve
 * several views. Before forwarding, it builds an AspectJ join point for onClick and passes it to
 * OnClickListenerAspect.beforeClick. The join point's static part is prepared once, when the class
 * loads.
 */
package com.cylavik.nc.im.generated.callback;

import android.view.View;

import com.cylavik.nc.mti.aspect.OnClickListenerAspect;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public final class OnClickListener implements View.OnClickListener {
    /**
     * Describes the onClick method-execution signature; filled in once by the static initializer
     * and shared by every instance.
     */
    private static JoinPoint.StaticPart staticPart = null;

    static {
        initStaticPart();
    }

    private static void initStaticPart() {
        Factory factory = new Factory("OnClickListener.java", OnClickListener.class);
        staticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.cylavik.nc.im.generated.callback.OnClickListener", "android.view.View", "callbackArg_0", "", "void"), 11);

    }
  final Listener listener;
  final int position;

  public OnClickListener(Listener listener, int position) {
    this.listener = listener;
    this.position = position;
  }

  /**
   * A new join point is built on each click, with this instance as this and target and the clicked
   * view as its argument; the aspect runs before the listener callback.
   */
  @Override public void onClick(View p0) {
      JoinPoint pjPoint = Factory.makeJP(staticPart, this, this, p0);
      OnClickListenerAspect.getAspect().beforeClick(pjPoint);
    listener.onViewClick(position, p0);
  }

  public interface Listener {
    void onViewClick(int p0, View p1);
  }
}
