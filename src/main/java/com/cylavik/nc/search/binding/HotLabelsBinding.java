/*
 * Shows or hides the hot labels block. setShowHot stores the flag and marks bit 1, and
 * invalidateAll marks bit 2. executeBindings turns the flag into VISIBLE or GONE on the layout in
 * slot 0 whenever either bit is set. The labels view itself is only exposed as a field and is not
 * changed here.
 */
package com.cylavik.nc.search.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.search.DataBindingIds;
import com.cylavik.nc.search.R;
import com.cylavik.nc.search.widget.labelsview.LabelsView;

public class HotLabelsBinding extends HotViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout hotLabelsLayout;
    private long dirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The labels view has an id but no binding tag, so it is located by id and placed in slot
        // 1; the enclosing layout takes slot 0.
        sViewsWithIds.put(R.id.hot_labels_view, 1);
    }

    public HotLabelsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private HotLabelsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LabelsView) bindings[1]);
        this.dirtyFlags = -1L;
        this.hotLabelsLayout = (LinearLayout) bindings[0];
        this.hotLabelsLayout.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void setShowHot(boolean ShowHot) {
        this.showHot = ShowHot;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        this.notifyPropertyChanged(DataBindingIds.show);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int labelsViewVISIBLEGONE = 0;
        boolean ShowHot = this.showHot;
        // Mask 3 covers bit 1 (a new showHot) and bit 2 (a full rebind). For example,
        // setShowHot(false) leaves flags at 1, 1 & 3 is non-zero, and the layout gets GONE.
        long dirtyFlag1 = dirtyFlags & 3;
        if (dirtyFlag1 != 0) {
            if (dirtyFlag1 != 0) {
                if (ShowHot) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            labelsViewVISIBLEGONE = ShowHot ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 3) != 0) {
            // Visibility is set on the enclosing layout from slot 0, not on hotLabelsView.
            this.hotLabelsLayout.setVisibility(labelsViewVISIBLEGONE);
        }
    }
}
