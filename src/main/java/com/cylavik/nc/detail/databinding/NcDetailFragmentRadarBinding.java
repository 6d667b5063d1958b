/*
 * Declares the radarView reference and two bindable variables, a RadarModel and a click listener,
 * for a layout holding a RadarView; only setRadarModel is abstract here, so a subclass defines how
 * the model reaches the view.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.network.model.RadarModel;
import com.cylavik.nc.detail.subpage.configdetail.modules.radar.view.RadarView;

public abstract class NcDetailFragmentRadarBinding extends ViewDataBinding {
    public final RadarView radarView;
    @Bindable
    protected RadarModel mRadarModel;
    @Bindable
    protected View.OnClickListener mClickListener;

    protected NcDetailFragmentRadarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadarView radarView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radarView = radarView;
    }
    public abstract void setRadarModel(com.cylavik.nc.detail.network.model.RadarModel RadarModel);
}
