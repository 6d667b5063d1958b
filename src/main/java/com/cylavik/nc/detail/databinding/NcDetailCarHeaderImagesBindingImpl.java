/*
 * Connects the header images layout to the five view fields of its base class and keeps the
 * RelativeLayout root privately. Construction maps six slots, clears the root's tag and calls
 * invalidateAll. Each later pass only clears the dirty bit, so the fields act as plain view
 * references that callers drive directly.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.widegt.viewpager.StretchViewPager;

/**
 * Binding for the header imagesPager layout. It binds no data; it only resolves the root and its five
 * child views.
 */
public class NcDetailCarHeaderImagesBindingImpl extends NcDetailCarHeaderImagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // Slot 0 is the root, and these five ids fill slots 1 to 5, which the constructor casts to
        // the field types.
        viewIdMap.put(R.id.images, 1);
        viewIdMap.put(R.id.tv_disclaimer, 2);
        viewIdMap.put(R.id.ll_container, 3);
        viewIdMap.put(R.id.iv_label, 4);
        viewIdMap.put(R.id.tv_pageIndex, 5);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Takes an array of roots. Only roots[0] is handed to the base class as the binding root,
     * while setRootTag tags every root in the array.
     */
    public NcDetailCarHeaderImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, includedLayouts, viewIdMap));
    }
    private NcDetailCarHeaderImagesBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (StretchViewPager) bindings[1]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // rootLayout is only cast and has its tag cleared here, and no other method of this class
        // reads it.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since executeBindings checks none.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits is the whole pass, which leaves hasPendingBindings false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
