/*
 * Fills a brand-select row from one CarSeries: the image URL goes to the SimpleDraweeView and the
 * series name to the text view. The row has no observables, so only setCarSeries or invalidateAll
 * can mark it dirty. executeBindings then pushes both values in one pass.
 */
package com.cylavik.nc.list.databinding;

import android.view.View;

import com.cylavik.nc.list.BR;

public class NcListLayoutBrandSelectItemBindingImpl extends NcListLayoutBrandSelectItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * This is null because every view in the row (slots 0 to 2) is bound, so none needs an id
     * lookup.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout mboundView0;

    public NcListLayoutBrandSelectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are three slots: 0 is the root LinearLayout, 1 the image and 2 the name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NcListLayoutBrandSelectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; setCarSeries sets bit 0x1.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        if (BR.carSeries == variableId) {
            setCarSeries((com.cylavik.nc.list.network.model.CarSeriesModel.CarSeries) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCarSeries(com.cylavik.nc.list.network.model.CarSeriesModel.CarSeries CarSeries) {
        this.mCarSeries = CarSeries;
        synchronized(this) {
            // Setting the same series again still marks it dirty, so the next pass re-applies its
            // fields.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.carSeries);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can be reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String carSeriesImageUrl = null;
        com.cylavik.nc.list.network.model.CarSeriesModel.CarSeries carSeries = mCarSeries;
        java.lang.String carSeriesSeriesName = null;

        // Mask 0x3 covers both the series bit and the full-refresh bit. The fields are read
        // directly, so later edits to the series object show only after another setCarSeries or
        // invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null series leaves both strings null, and they are still handed to the
                // adapters below.
                if (carSeries != null) {
                    carSeriesImageUrl = carSeries.imageUrl;
                    carSeriesSeriesName = carSeries.seriesName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views update under the same mask, since either bit makes both values stale.
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.imageView, carSeriesImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, carSeriesSeriesName);
        }
    }
    // bits of the bindings that still have to be re-evaluated
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
