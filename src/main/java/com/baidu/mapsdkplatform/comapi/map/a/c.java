/*
 * Puts an animated trace on a map view through a dedicated overlay `a`, and turns engine messages
 * about that animation into callbacks on a TraceAnimationListener. A constructor ties the overlay
 * to either a MapSurfaceView or a MapTextureView. a() then registers handler `e` for messages
 * 65302 and 65303 and creates the `d` adapter stored in `f`. a(TraceOptions) attaches that adapter
 * to the overlay and passes work to the object i.b() returns. c() undoes the registration,
 * detaches the overlay and sets the flag that d() reports.
 */
package com.baidu.mapsdkplatform.comapi.map.a;

import android.os.Looper;
import android.os.Message;

import com.baidu.mapapi.map.track.TraceAnimationListener;
import com.baidu.mapapi.map.track.TraceOptions;
import com.baidu.mapapi.map.track.TraceOverlay;
import com.baidu.mapapi.model.CoordUtil;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.baidu.platform.comapi.map.MapSurfaceView;
import com.baidu.platform.comapi.map.MapTextureView;
import com.baidu.platform.comapi.map.af;
import com.baidu.platform.comapi.map.ao;
import com.baidu.platform.comapi.map.aq;
import com.baidu.platform.comapi.util.h;
import com.baidu.platform.comapi.util.i;
import com.baidu.platform.comjni.engine.MessageProxy;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class c {
    com.baidu.mapsdkplatform.comapi.map.a.a a;
    private MapSurfaceView g;
    private MapTextureView h;
    com.baidu.mapsdkplatform.comapi.map.d b;
    /**
     * Records which view owns the overlay (1 for surface, 2 for texture), so that c() removes it
     * from the right view.
     */
    private int c_3 = 1;
    private TraceAnimationListener d;
    private b f;
    private c.a e;
    /**
     * Volatile, so a thread other than the one that ran c() still sees the removal flag through
     * d().
     */
    private volatile boolean i_2;

    /**
     * With a null view, `a`, `g` and `b` stay null, and every method that checks `a` then does
     * nothing.
     */
    public c(MapSurfaceView v) {
        this.e = new c.a();
        this.i_2 = false;
        if(v != null) {
            this.a = new com.baidu.mapsdkplatform.comapi.map.a.a();
            this.g = v;
            this.b = v.getBaseMap();
            v.addOverlay(this.a);
            this.a.SetOverlayShow(true);
            this.c_3 = 1;
        }
    }

    public c(MapTextureView tv) {
        this.e = new c.a();
        this.i_2 = false;
        if(tv != null) {
            this.a = new com.baidu.mapsdkplatform.comapi.map.a.a();
            this.h = tv;
            this.b = tv.getBaseMap();
            tv.addOverlay(this.a);
            this.a.SetOverlayShow(true);
            this.c_3 = 2;
        }
    }

    /**
     * Tears the whole controller down through c() whenever both the overlay and `a` exist, and
     * returns false in every case.
     */
    boolean a(TraceOverlay overlay) {
        if(overlay != null && this.a != null) {
            this.c();
        }

        return false;
    }

    /**
     * Clears the current trace from `a` before handing the overlay to an `f` task, so the trace is
     * redrawn rather than stacked on the old one.
     */
    final void b(TraceOverlay traceOverlay) {
        if(traceOverlay != null && this.a != null) {
            this.a.clear();
            i.b().execute(new f(this, traceOverlay));
        }
    }

    /**
     * Passes the overlay's animation settings to `a` first, then adds an `af` carrying the
     * converted points, the overlay's color and width, and its track-move flag.
     */
    final void c(TraceOverlay traceOverlay) {
        if(this.a != null && traceOverlay != null) {
            boolean isAniamte = traceOverlay.isAnimate();
            this.a.a(isAniamte, traceOverlay.getAnimationTime(), traceOverlay.getAnimationDuration(), traceOverlay.getAnimationType());
            af trackOverlay = new af((new ao()).a(-15794282).b(14));
            trackOverlay.a(this.d(traceOverlay));
            trackOverlay.a((new aq()).d(1032).a(traceOverlay.getColor()).b(traceOverlay.getWidth()));
            trackOverlay.c = traceOverlay.isTrackMove();
            this.a.a(trackOverlay);
        }
    }

    /**
     * Converts each LatLng with CoordUtil.ll2mc and keeps input order. It returns null when the
     * overlay or its point list is null, and an empty list when the list is empty.
     */
    private List<GeoPoint> d(TraceOverlay traceOverlay) {
        if(traceOverlay != null && traceOverlay.getPoints() != null) {
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            ArrayList points = new ArrayList();
            Iterator iterator = traceOverlay.getPoints().iterator();

            while(iterator.hasNext()) {
                LatLng ll = (LatLng)iterator.next();
                points.add(CoordUtil.ll2mc(ll));
                builder.include(ll);
            }

            return points;
        } else {
            return null;
        }
    }

    /**
     * Returns the overlay at once, with listener `f` attached, while the `e` task built from it is
     * passed to execute. A null options argument returns null.
     */
    public TraceOverlay a(TraceOptions traceOptions) {
        if(traceOptions == null) {
            return null;
        } else {
            TraceOverlay traceOverlay = traceOptions.getOverlay();
            // `f` is only set by a(), so a() must run before this call for the overlay to get a
            // listener.
            traceOverlay.mListener = this.f;
            i.b().execute(new e(this, traceOverlay));
            return traceOverlay;
        }
    }

    /**
     * Routes both trace message ids to handler `e`; c() unregisters the same two ids.
     */
    public void a() {
        this.f = new d(this);
        MessageProxy.registerMessageHandler(65302, this.e);
        MessageProxy.registerMessageHandler(65303, this.e);
    }

    public void a(TraceAnimationListener animationListener) {
        this.d = animationListener;
    }

    public void b() {
        if(this.a == null) {
            return;
        }

        this.a.clear();
        this.a.a();
    }

    /**
     * Unregisters the handlers and detaches the overlay from whichever view c_3 names. It also
     * drops the listener, so later messages produce no callbacks.
     */
    public void c() {
        MessageProxy.unRegisterMessageHandler(65302, this.e);
        MessageProxy.unRegisterMessageHandler(65303, this.e);
        if(this.c_3 == 1 && this.g != null) {
            this.g.removeOverlay(this.a);
        } else if(this.c_3 == 2 && this.h != null) {
            this.h.removeOverlay(this.a);
        }

        if(this.d != null) {
            this.d = null;
        }

        this.i_2 = true;
    }

    public boolean d() {
        return this.i_2;
    }

    /**
     * Handler built on the main Looper; it reads the listener from the enclosing instance on every
     * message.
     */
    private class a extends h {
        a() {
            super(Looper.getMainLooper());
        }

        // 65302 reports animation progress, 65303 reports the current position
        @Override
        public void a(Message msg) {
            if(msg.what == 65302) {
                // Progress arrives in the range 1..1000 and reaches the listener as 0..100 by
                // integer division. For example, 555 becomes 55. Values of 0 or less, or above
                // 1000, are ignored.
                if(msg.arg1 > 0 && msg.arg1 <= 1000 && c.this.d != null) {
                    c.this.d.onTraceAnimationUpdate(msg.arg1 / 10);
                }

                // Checked apart from the progress test, so one message can report both the final
                // progress and the finish.
                if(msg.arg2 == 1 && c.this.d != null) {
                    c.this.d.onTraceAnimationFinish();
                }
            } else if(msg.what == 65303 && c.this.d != null) {
                // Coordinates arrive scaled by 100, arg2 as x and arg1 as y. For example, arg2 =
                // 1234567 gives x = 12345.67. They are converted back to a LatLng with
                // CoordUtil.mc2ll.
                float x = (float)msg.arg2 / 100.0F;
                float y = (float)msg.arg1 / 100.0F;
                GeoPoint geoPoint = new GeoPoint((double)x, (double)y);
                LatLng latLng = CoordUtil.mc2ll(geoPoint);
                c.this.d.onTraceUpdatePosition(latLng);
            }

        }
    }
}
