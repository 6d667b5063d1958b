/*
 * Concrete binding for a LinearLayout that holds a header line view and a RecyclerView, built on
 * BaseRecyclerBinding. It binds no expressions: invalidateAll only marks the binding dirty,
 * executeBindings only clears the mark, and the click listener is just stored in the inherited
 * field.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.detail.DetailResources;

//@formatter:off
public class RecyclerViewBinding3 extends BaseRecyclerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout lineContainer;

    private long mDirtyFlags = -1L;

    public RecyclerViewBinding3(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root LinearLayout at index 0, found by tag, and the views with ids
        // nline and recycler_view at indices 1 and 2 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RecyclerViewBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        , (View)bindings[1]
        , (RecyclerView)bindings[2]
        );
        // Index 0 is the root; the header view and recycler view at 1 and 2 were already handed to
        // the base constructor.
        this.lineContainer = (LinearLayout) bindings[0];
        this.lineContainer.setTag(null);
        setRootTag(root);


        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Value 2 marks the full refresh; hasPendingBindings only tests for nonzero.
                mDirtyFlags = 2L;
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
    public void setClickListener(View.OnClickListener clickListener) {
        // Stores the listener without setting a dirty bit or requesting a rebind, so no view
        // changes here.
        this.clickListener = clickListener;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills; the static block runs
        // before any constructor reads the table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(DetailResources.ViewIds.nline, 1);
        sViewsWithIds.put(DetailResources.ViewIds.recycler_view, 2);
    }
}
//@formatter:on
