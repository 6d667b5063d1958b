/*
 * Drives the visibility of the results list and the no-match panel from two booleans.
 * setListVisible sets dirty bit 0x2, setNoMatchVisible sets 0x4, and invalidateAll sets 0x8 and
 * also invalidates the included no-match binding. executeBindings applies VISIBLE or GONE to each
 * view when its own bit or 0x8 is set, then always runs the included binding's pending work.
 * Pending-state checks and the lifecycle owner are also passed to the included binding.
 */
package com.cylavik.nc.search.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.search.BR;

public class NcSearchLayoutRecyclerViewBindingImpl extends NcSearchLayoutRecyclerViewBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in all. The nc_search_item_no_match layout included under the root (slot 0)
        // takes slot 2, leaving slot 1 for the RecyclerView found by tag.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"nc_search_item_no_match"},
            new int[] {2},
            new int[] {com.cylavik.nc.search.R.layout.nc_search_item_no_match});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public NcSearchLayoutRecyclerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NcSearchLayoutRecyclerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the included noMatch binding, which
        // onFieldChange handles.
        super(bindingComponent, root, 1
            , (com.cylavik.nc.search.databinding.NcSearchItemNoMatchBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, and both visibility masks (0xa and 0xc) contain it.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so a full refresh reaches its views.
        noMatch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Counts the included binding's pending work as well, because executeBindings runs it.
        if (noMatch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.i == variableId) {
            // The cast unboxes the Object; per Java rules, a null variable for this id throws
            // NullPointerException and a non-Boolean throws ClassCastException.
            setListVisible((boolean) variable);
        }
        else if (BR.l == variableId) {
            setNoMatchVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListVisible(boolean ListVisible) {
        this.mListVisible = ListVisible;
        synchronized(this) {
            // 0x2 matches only mask 0xa, so only the RecyclerView's visibility is reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.i);
        super.requestRebind();
    }
    @Override
    public void setNoMatchVisible(boolean NoMatchVisible) {
        this.mNoMatchVisible = NoMatchVisible;
        synchronized(this) {
            // 0x4 matches only mask 0xc, so only the no-match panel's visibility is reapplied.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.l);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this binding.
        noMatch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included noMatch binding; changes on any other field id return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoMatch((com.cylavik.nc.search.databinding.NcSearchItemNoMatchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoMatch(com.cylavik.nc.search.databinding.NcSearchItemNoMatchBinding NoMatch, int fieldId) {
        // Only a property id equal to BR.a sets bit 0x1 and reports the change as handled; any
        // other id returns false.
        if (fieldId == BR.a) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int recyclerViewVisibility = 0;
        int noMatchVisibility = 0;
        boolean noMatchVisible = mNoMatchVisible;
        boolean listVisible = mListVisible;

        // Mask 0xa means listVisible changed (0x2) or a full refresh (0x8). For example, after
        // only setListVisible(false), dirtyFlags is 0x2. Since 0x2 & 0xa is nonzero, the
        // RecyclerView becomes GONE. Since 0x2 & 0xc is zero, the no-match panel keeps its
        // visibility.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(listVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            recyclerViewVisibility = ((listVisible) ? android.view.View.VISIBLE : android.view.View.GONE);
        }

        // Mask 0xc means noMatchVisible changed (0x4) or a full refresh (0x8).
        if ((dirtyFlags & 0xcL) != 0) {
            if((dirtyFlags & 0xcL) != 0) {
                if(noMatchVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            noMatchVisibility = ((noMatchVisible) ? android.view.View.VISIBLE : android.view.View.GONE);
        }


        if ((dirtyFlags & 0xcL) != 0) {

            // Visibility goes on the included binding's root view, because the included layout is
            // held as a binding rather than as a view field.
            this.noMatch.getRoot().setVisibility(noMatchVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        // Runs unconditionally, so the included binding's own pending changes are applied in the
        // same pass.
        executeBindingsOn(noMatch);
    }
	// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
