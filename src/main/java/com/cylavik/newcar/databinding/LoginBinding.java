/*
 * Binds the login layout. The static table maps R.id.tv_login_result to slot 1 and R.id.btn_login
 * to slot 2, and mapBindings fills a three-slot array with the root at slot 0. The private
 * constructor hands the button and the text view to BaseLoginBinding, clears the root's tag and
 * calls invalidateAll. The layout has no variables, so executeBindings only clears the dirty flags
 * and onFieldChange always reports no change.
 */
package com.cylavik.newcar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.newcar.R;

public class LoginBinding extends BaseLoginBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_login_result, 1);
        sViewsWithIds.put(R.id.btn_login, 2);
    }

    private long mDirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public LoginBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds));
    }

    private LoginBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows sViewsWithIds: bindings[2] is the button and bindings[1] the text
        // view. Swapping the ids in the table would make these casts fail.
        super(bindingComponent, root, 0, (Button) bindings[2],
                (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x1 before requestRebind() runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a rebind is still due; executeBindings is the only place in this class
            // that returns the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
}
