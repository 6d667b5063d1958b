/*
 * Feeds the radar values of a RadarModel into a RadarView through RadarBindingAdapter. setRadar
 * stores the model, marks bit 0x1 and requests a rebind, and invalidateAll marks 0x4.
 * executeBindings takes and clears the bits under the lock. For either bit it passes the model's
 * radarvalue list to the adapter, or null when the model is null.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.util.binding.RadarBindingAdapter;
import com.cylavik.nc.detail.network.model.RadarModel;

public class RadarBindingImpl extends RadarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout container;
    private long mDirtyFlags = -1L;

    public RadarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 the root LinearLayout, 1 the RadarView; there are no includes and no id
        // lookups.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    //CHECKSTYLE:OFF
    private RadarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.cylavik.nc.detail.subpage.configdetail.modules.radar.view.RadarView) bindings[1]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.radarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits, but 0x4 alone satisfies the 0x5 mask, so the radar is
            // rebound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setRadar(RadarModel radar) {
        this.radarModel = radar;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.radarModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setRadar call racing with this pass set 0x1 again
            // and schedule another bind.
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.network.model.RadarModel radar = this.radarModel;
        java.util.List<com.cylavik.nc.detail.network.model.RadarModel.RadarItemBean> radarValue = null;

        if ((dirtyFlags & 0x5L) != 0) {
            if (radar != null) {
                // read radar.radarvalue
                radarValue = radar.radarvalue;
            }
        }
        // A null model still reaches the adapter as a null list, so the adapter's null handling
        // decides what the view shows.
        if ((dirtyFlags & 0x5L) != 0) {
            RadarBindingAdapter.bindRadarValues(this.radarView, radarValue);
        }
    }
    //CHECKSTYLE:ON
}
