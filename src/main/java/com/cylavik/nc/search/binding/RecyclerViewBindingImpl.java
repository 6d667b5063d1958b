/*
 * Drives the visibility of a list and its no-match placeholder, and keeps the included placeholder
 * binding in step with this one. Each setter stores its flag, sets a dirty bit and requests a
 * rebind. invalidateAll cascades to the child, hasPendingBindings asks the child as well, and
 * every executeBindings pass ends by running the child's bindings. Bits: 1 means the child
 * changed, 2 showNoMatch, 4 showRecycler and 8 a full rebind.
 */
package com.cylavik.nc.search.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.search.DataBindingIds;
import com.cylavik.nc.search.R;

public class RecyclerViewBindingImpl extends RecyclerViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout noMatchLayout;
    private long dirtyFlags;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The view in slot 0 includes nc_search_item_no_match, whose binding goes into slot 2; the
        // RecyclerView takes slot 1.
        sIncludes.setIncludes(0, new String[]{"nc_search_item_no_match"}, new int[]{2}, new int[]{R.layout.nc_search_item_no_match});
        sViewsWithIds = null;
    }

    public RecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the included binding, which onFieldChange
        // watches.
        super(bindingComponent, root, 1, (SearchBaseBinding) bindings[2], (RecyclerView) bindings[1]);
        this.dirtyFlags = -1L;
        this.noMatchLayout = (LinearLayout) bindings[0];
        this.noMatchLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.noMatchBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending here too, even when this mask is zero.
        if (this.noMatchBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setShowNoMatch(boolean ShowNoMatch) {
        this.showNoMatch = ShowNoMatch;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        this.notifyPropertyChanged(DataBindingIds.show);
        super.requestRebind();
    }

    @Override
    public void setShowRecycler(boolean ShowRecycler) {
        this.showRecycler = ShowRecycler;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(DataBindingIds.showRecycler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeNoMatch((SearchBaseBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNoMatch(SearchBaseBinding NoMatch, int fieldId) {
        // Only an all-fields change from the child marks bit 1; any other field id is ignored and
        // returns false.
        if (fieldId == DataBindingIds._all) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean ShowNoMatch = this.showNoMatch;
        boolean ShowRecycler = this.showRecycler;
        int recyclerViewVISIBLEGONE = 0;
        int noMatchLayoutVISIBLEGONE = 0;
        // Mask 10 is bits 2 and 8: a new showNoMatch or a full rebind recomputes the placeholder
        // visibility.
        long dirtyFlag2 = dirtyFlags & 10;
        if (dirtyFlag2 != 0) {
            if (dirtyFlag2 != 0) {
                if (ShowNoMatch) {
                    dirtyFlags |= 128;
                } else {
                    dirtyFlags |= 64;
                }
            }
            noMatchLayoutVISIBLEGONE = ShowNoMatch ? View.VISIBLE : View.GONE;
        }
        // Mask 12 is bits 4 and 8. For example, setShowRecycler(true) leaves flags at 4, and 4 &
        // 12 is non-zero, so the list becomes VISIBLE. Meanwhile 4 & 10 is zero, so the
        // placeholder is left as it was.
        long dirtyFlag3 = dirtyFlags & 12;
        if (dirtyFlag3 != 0) {
            boolean boolean1 = true;
            boolean1 = true == ShowRecycler;
            if (dirtyFlag3 != 0) {
                if (boolean1) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            recyclerViewVISIBLEGONE = boolean1 ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 10) != 0) {
            // Visibility is applied to the included binding's root rather than to the outer
            // layout.
            this.noMatchBinding.getRoot().setVisibility(noMatchLayoutVISIBLEGONE);
        }
        if ((dirtyFlags & 12) != 0) {
            this.recyclerView.setVisibility(recyclerViewVISIBLEGONE);
        }
        // Runs on every pass, so bit 1, which is in neither mask, only leads to the child's own
        // bindings being executed.
        executeBindingsOn(this.noMatchBinding);
    }
}
