/*
 * Attaches two click listeners to a guide dialog layout: one on the root layout and one on the
 * confirm button. Each setter sets its own dirty bit (0x1 root, 0x2 button), and a full invalidate
 * sets 0x4. executeBindings then reattaches only the listener whose bit, or the invalidate bit, is
 * set.
 */
package com.cylavik.nc.carcompare.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.carcompare.BR;

public class NcCarcompareStartCompareGuideDialogBindingImpl extends NcCarcompareStartCompareGuideDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludedLayouts = null;
        // Four views with ids but no expressions go to fixed slots 2 to 5; the confirm button in
        // slot 1 and the root in slot 0 are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cylavik.nc.carcompare.R.id.guide_view, 2);
        sViewsWithIds.put(com.cylavik.nc.carcompare.R.id.view_bottom, 3);
        sViewsWithIds.put(com.cylavik.nc.carcompare.R.id.iv_guide, 4);
        sViewsWithIds.put(com.cylavik.nc.carcompare.R.id.tv_start_compare, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mRootLayout;

    public NcCarcompareStartCompareGuideDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in total, 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludedLayouts, sViewsWithIds));
    }
    private NcCarcompareStartCompareGuideDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[1]
                , (com.cylavik.nc.carcompare.widget.GuideView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[3]
                );
        // Only the views with binding expressions (the button and the root) carry tags to clear.
        this.mConfirmButton.setTag(null);
        this.mRootLayout = (android.widget.RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes both the 0x5 and 0x6 masks, so the first pass sets both listeners,
                // null if none was given.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // Ids other than the two listeners return false.
        if (BR.rootListener == variableId) {
            setRootListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.buttonListener == variableId) {
            setButtonListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRootListener(@Nullable android.view.View.OnClickListener RootListener) {
        this.mRootListener = RootListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rootListener);
        super.requestRebind();
    }
    @Override
    public void setButtonListener(@Nullable android.view.View.OnClickListener ButtonListener) {
        this.mButtonListener = ButtonListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.buttonListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener rootListener = this.mRootListener;
        android.view.View.OnClickListener buttonListener = this.mButtonListener;

        // Mask 0x6 is the button-listener bit plus the invalidate bit, so changing only the root
        // listener leaves the button alone.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mConfirmButton.setOnClickListener(buttonListener);
        }
        // Mask 0x5 is the root-listener bit plus the invalidate bit.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mRootLayout.setOnClickListener(rootListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
