/*
 * Concrete binding for the VR footer. Only the expanded flag reaches the views: it sets bit 0x2
 * and requests a rebind, and executeBindings then shows or hides radioOutFrame. The view holder
 * and feature flag are only stored. invalidateAll sets 0x8, which the single mask 0xa includes, so
 * the constructor's first pass writes the visibility even before expanded is set.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.vr.pojo.VRViewHolder;

public class NcDetailVrFooterBindingImpl extends NcDetailVrFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        // Slots 2 to 6 come from view ids; slots 0 and 1 come from binding tags in the layout.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.radioGroup, 2);
        viewsWithIds.put(R.id.radio_out, 3);
        viewsWithIds.put(R.id.radio_inner, 4);
        viewsWithIds.put(R.id.move_tab, 5);
        viewsWithIds.put(R.id.ll_bottom_container, 6);
    }
    private long mDirtyFlags = -1L;

    public NcDetailVrFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots, matching the indices 0 to 6 used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    private NcDetailVrFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            );
        // Only the two tag-bound views get their tags cleared; the id-found views had no binding
        // tag to clear.
        this.radioOutFrame.setTag(null);
        this.bottomContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit and is part of the 0xa mask in executeBindings.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.footerExpanded routes to setExpanded. Both the boolean and the Boolean cast throw
        // NullPointerException if variable is null, because unboxing null fails.
        boolean variableSet = true;
        if (BR.viewHolder == variableId) {
            setViewHolder((VRViewHolder) variable);
        }
        else if (BR.footerExpanded == variableId) {
            setExpanded((boolean) variable);
        }
        else if (BR.featureEnabled == variableId) {
            setFeatureEnabled((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewHolder(@Nullable VRViewHolder ViewHolder) {
        // Stores the value only: no dirty bit, no notification and no rebind request.
        this.mViewHolder = ViewHolder;
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.mExpanded = Expanded;
        synchronized(this) {
            // Bit 0x2 is the only per-variable bit set in this class, and it notifies under
            // BR.footerExpanded to match setVariable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.footerExpanded);
        super.requestRebind();
    }
    @Override
    public void setFeatureEnabled(boolean FeatureEnabled) {
        // Stores the value only; executeBindings does not read it.
        this.mFeatureEnabled = FeatureEnabled;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared in one locked step, so a setExpanded call arriving later
        // is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean expanded = mExpanded;
        int expandedViewVISIBLEViewGONE = 0;
        // 0xa is 0x8|0x2. expanded true gives VISIBLE and false gives GONE, so the outer radio
        // frame appears only while the footer is expanded.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(expanded) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read expanded ? View.VISIBLE : View.GONE
                expandedViewVISIBLEViewGONE = expanded ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.radioOutFrame.setVisibility(expandedViewVISIBLEViewGONE);
        }
    }
}
