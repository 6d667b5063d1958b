/*
 * Declares the abstract binding for a radar chart block: it exposes the RadarView handed in by a
 * subclass and keeps the RadarModel that subclasses store through setRadar before rebinding.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylavik.nc.detail.subpage.configdetail.modules.radar.view.RadarView;
import com.cylavik.nc.detail.network.model.RadarModel;

public abstract class RadarBinding extends ViewDataBinding {
    public final RadarView radarView;
    protected RadarModel radarModel;

    protected RadarBinding(Object _bindingComponent, View _root, int _localFieldCount
                           , RadarView radarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radarView = radarView;
    }

    public abstract void setRadar(RadarModel radar);

}
