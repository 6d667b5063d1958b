/*
 * Concrete binding for the fragment layout. The layout has no binding variables and no observed
 * fields. The public constructor maps the root's views into a two-slot array: slot 0 is the root
 * FrameLayout and slot 1 is the ll_content view, as set in sViewsWithIds. It then tags the root
 * and marks the binding dirty. Since there is nothing to bind, executeBindings only clears the
 * flags.
 */
package com.cylavik.nc.flutter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cylavik.nc.flutter.R;

public class NcFlutterFragmentFlutterBindingImpl extends NcFlutterFragmentFlutterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the ll_content view at index 1 of the bindings array, because index 0 holds the
        // root view.
        sViewsWithIds.put(R.id.ll_content, 1);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * All bits stay set until the constructor's invalidateAll narrows them; any nonzero value
     * counts as a pending rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public NcFlutterFragmentFlutterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NcFlutterFragmentFlutterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single dirty bit is enough, since the layout has no variables that could
                // change separately.
                mDirtyFlags = 0x1L;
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
        // Accepts any variable id without storing anything and reports it as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock that invalidateAll uses, so an
        // invalidation that arrives during the read is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
