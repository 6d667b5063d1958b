/*
 * Binds a RadarModel to a RadarView. setRadarModel sets bit 0x1 in mDirtyFlags under a lock and
 * requests a rebind, and invalidateAll sets 0x4. executeBindings takes and clears the bits and,
 * when either is set, hands the model's radarvalue list to RadarBindingAdapter.bindRadarValues.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import com.cylavik.nc.detail.BR;

public class NcDetailFragmentRadarBindingImpl extends NcDetailFragmentRadarBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id-only views; the layout maps to two slots, the root
        // LinearLayout and the RadarView.
        sIncludes = null;
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;

    public NcDetailFragmentRadarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NcDetailFragmentRadarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields; slot 1 becomes radarView.
        super(bindingComponent, root, 0
            , (com.cylavik.nc.detail.subpage.configdetail.modules.radar.view.RadarView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radarView.setTag(null);
        setRootTag(root);
        // The first full bind replaces the all-ones starting value with 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts radarModel and clickListener and returns false for any other id.
        boolean variableSet = true;
        if (BR.radarModel == variableId) {
            setRadarModel((com.cylavik.nc.detail.network.model.RadarModel) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRadarModel(com.cylavik.nc.detail.network.model.RadarModel RadarModel) {
        this.mRadarModel = RadarModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.radarModel);
        super.requestRebind();
    }
    /**
     * Only stores the field; unlike setRadarModel, it sets no dirty bit, notifies no observer and
     * requests no rebind.
     */
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cylavik.nc.detail.network.model.RadarModel radarModel = mRadarModel;
        java.util.List<com.cylavik.nc.detail.network.model.RadarModel.RadarItemBean> radarModelRadarvalue = null;

        // Mask 0x5 is radarModel or the full pass. A null model leaves the list null, and that
        // null is still passed to the adapter.
        if ((dirtyFlags & 0x5L) != 0) {
                if (radarModel != null) {
                    // read radarModel.radarvalue
                    radarModelRadarvalue = radarModel.radarvalue;
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            com.cylavik.nc.detail.util.binding.RadarBindingAdapter.bindRadarValues(this.radarView, radarModelRadarvalue);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Starts as all ones; invalidateAll in the constructor overwrites it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
