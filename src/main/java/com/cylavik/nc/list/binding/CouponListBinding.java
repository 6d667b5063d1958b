/*
 * Binding for the coupon list layout that only exposes its views: the title text and the coupon
 * RecyclerView, both found by id, plus the root. It has no variables or observables, so a binding
 * pass writes nothing and only clears the pending state.
 */
package com.cylavik.nc.list.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.list.R2;

public class CouponListBinding extends CouponListBaseBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R2.id.tv_title, 1);
        viewsWithIds.put(R2.id.rv_coupon, 2);
    }

    private final LinearLayout root;
    private long mDirtyFlags;

    public CouponListBinding(DataBindingComponent bindingComponent, View view) {
        // Three slots: 0 is the root, found through its binding tag, while 1 and 2 come from the
        // id map above.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, includes, viewsWithIds));
    }

    private CouponListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent,
                view,
                0,
                (RecyclerView) bindings[2],
                (TextView) bindings[1]);
        this.mDirtyFlags = -1;
        this.root = (LinearLayout) bindings[0];
        // Clears the root's binding tag once it has been mapped.
        this.root.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so a pass just resets the flags to 0, which keeps hasPendingBindings
        // false until the next invalidateAll.
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
