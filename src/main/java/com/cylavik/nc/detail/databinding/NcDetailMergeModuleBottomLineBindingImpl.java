/*
 * Shows or hides a single line view from the hideLine flag; the line is visible unless hideLine is
 * true. setHideLine stores the value, sets bit 0x1 and asks for a rebind. executeBindings takes
 * and clears the pending bits, then applies the visibility when bit 0x1 or the full-refresh bit
 * 0x2 is set.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import com.cylavik.nc.core.binding.ViewBindingAdapter;
import com.cylavik.nc.detail.BR;

public class NcDetailMergeModuleBottomLineBindingImpl extends NcDetailMergeModuleBottomLineBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.FrameLayout rootLayout;
    private final android.view.View lineView;

    public NcDetailMergeModuleBottomLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are two slots: 0 is the root frame and 1 is the line.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NcDetailMergeModuleBottomLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.lineView = (android.view.View) bindings[1];
        this.lineView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit, covered by mask 0x3 in executeBindings.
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
        // Any other id returns false and changes nothing.
        if (BR.hideLine == variableId) {
            setHideLine((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHideLine(Boolean HideLine) {
        this.mHideLine = HideLine;
        synchronized(this) {
            // The OR keeps a pending full refresh, so both kinds of update are applied in one
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hideLine);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.Boolean hideLine = mHideLine;
        boolean showLine = false;

        if ((dirtyFlags & 0x3L) != 0) {

            if ((dirtyFlags & 0x3L) != 0) {
                    // A null hideLine unboxes to false, so the line shows. For example, hideLine
                    // true gives showLine false, and null or false gives true.
                    showLine = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidx.databinding.ViewDataBinding.safeUnbox(hideLine)));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is applied through the core ViewBindingAdapter with the computed flag.
            ViewBindingAdapter.setVisible(this.lineView, showLine);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
