/*
 * Binds a FilterOption's title to a text view and toggles a surrounding RelativeLayout on whether
 * that title is empty. setModel sets bit 0x1 and invalidateAll sets bit 0x2 in mDirtyFlags, each
 * requesting a rebind. executeBindings takes and clears the flags under the lock and, when either
 * bit is set (mask 0x3), reads the title and applies both the text and the visibility. The model
 * is a plain field, not an observable, so later changes to its title show only after setModel or
 * invalidateAll is called again.
 */
package com.cylavik.nc.list.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cylavik.nc.core.filter.model.FilterOption;
import com.cylavik.nc.list.ListBR;
import com.cylavik.nc.list.R2;

public class RecyclerTextDetailBinding extends RecyclerTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the recycler has an id, at slot 3; root, the RelativeLayout and the title view take
        // slots 0 to 2 through layout tags, giving 4 slots.
        sViewsWithIds.put(R2.id.recycler_view, 3);
    }
    // views
    private final LinearLayout rootLayout;
    private final RelativeLayout emptyLayout;

    public RecyclerTextDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }
    private RecyclerTextDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Zero local fields: the FilterOption is read directly, not observed, so onFieldChange
        // always returns false.
        super(bindingComponent, view, 0
                , (RecyclerView) bindings[3]
                , (TextView) bindings[2]
                );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.emptyLayout = (RelativeLayout) bindings[1];
        this.emptyLayout.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the "all" bit; with the model bit 0x1 it forms mask 0x3 in
                // executeBindings.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(FilterOption model) {
        this.model = model;
        synchronized(this) {
            // Bit 0x1 alone is enough to pass mask 0x3 and reapply title and visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ListBR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset happen under the lock, so a setModel call during the pass
            // leaves a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        int modelTitleIsEmptyViewGONEViewVISIBLE = 0;
        boolean modelTitleIsEmpty = false;
        com.cylavik.nc.core.filter.model.FilterOption model = this.model;

        if ((dirtyFlags & 0x3L) != 0) {
            // read model.title
            modelTitle = ((model) != (null)) ? model.title : null;


            // read TextUtils.isEmpty(model.title)
            modelTitleIsEmpty = android.text.TextUtils.isEmpty(modelTitle);
            // Bit 0x8 marks the empty branch and 0x4 the non-empty one; both exist only in the
            // local copy.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelTitleIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read TextUtils.isEmpty(model.title) ? View.GONE : View.VISIBLE
            modelTitleIsEmptyViewGONEViewVISIBLE = ((modelTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The layout is shown only when the title has text; a null title also clears the text
            // view.
            this.emptyLayout.setVisibility(modelTitleIsEmptyViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.titleText, modelTitle);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
