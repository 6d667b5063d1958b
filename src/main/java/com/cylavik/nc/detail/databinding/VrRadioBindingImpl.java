/*
 * Implements the radio panel binding, which finds views by id or by tag and binds only vrEnabled:
 * topFrame is shown when it is true and hidden when it is false. setVrEnabled marks bit 0x2 and
 * requests a rebind, and invalidateAll sets 0x8. executeBindings acts when either bit of mask 0xa
 * is set. setViewHolder and setPanoEnabled store their values only.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.vr.pojo.VRViewHolder;

public class VrRadioBindingImpl extends VrRadioBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 2 to 6 are found by id; slots 0 and 1, the root RelativeLayout and topFrame, come
        // from tags and are the only ones cleared below.
        sViewsWithIds.put(R.id.radioGroup, 2);
        sViewsWithIds.put(R.id.radio_out, 3);
        sViewsWithIds.put(R.id.radio_inner, 4);
        sViewsWithIds.put(R.id.move_tab, 5);
        sViewsWithIds.put(R.id.ll_bottom_container, 6);
    }

    private long mDirtyFlags = -1L;

    public VrRadioBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    /**
     * Casts must match the base constructor's order; for example slot 6, ll_bottom_container,
     * becomes bottomFrame and must be a FrameLayout.
     */
    private VrRadioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1],
                (RelativeLayout) bindings[0], (FrameLayout) bindings[6], (View) bindings[5],
                (RadioGroup) bindings[2], (RadioButton) bindings[4], (RadioButton) bindings[3]);

        this.topFrame.setTag(null);
        this.centerBox.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is 0x8, inside mask 0xa, so the first pass applies vrEnabled; as a boolean field
            // it starts false, hiding topFrame.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Sets no dirty bit and requests no rebind, so this value alone changes no view.
     */
    @Override
    public void setViewHolder(VRViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void setVrEnabled(boolean vrEnabled) {
        this.vrEnabled = vrEnabled;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vrEnabled);
        super.requestRebind();
    }

    /**
     * Like setViewHolder, this stores only and schedules no rebind.
     */
    @Override
    public void setPanoEnabled(boolean panoEnabled) {
        this.panoEnabled = panoEnabled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vrEnabled = this.vrEnabled;

        int topFrameVisibility = 0;
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (vrEnabled) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Unlike empty text elsewhere, true means visible: setVrEnabled(true) sets 0x2, 0x2 &
            // 0xa is non-zero, and topFrame becomes VISIBLE.
            topFrameVisibility = (vrEnabled) ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.topFrame.setVisibility(topFrameVisibility);
        }
    }

    /**
     * No observable fields are registered; only setVrEnabled and invalidateAll cause a pass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
