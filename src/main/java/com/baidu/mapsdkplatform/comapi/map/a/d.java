/*
 * Adapter that turns the three `b` callbacks into calls on its owning `c`.
 */
package com.baidu.mapsdkplatform.comapi.map.a;

import com.baidu.mapapi.map.track.TraceOverlay;

class d implements b {
    final c a;

    d(c owner) {
        this.a = owner;
    }

    @Override
    public void a(TraceOverlay overlay) {
        this.a.a(overlay);
    }

    @Override
    public void b(TraceOverlay overlay) {
        this.a.b(overlay);
    }

    @Override
    public void c(TraceOverlay overlay) {
        // Ignores the overlay it is given and only clears the owner's trace through c.b().
        this.a.b();
    }
}
