/*
 * Shows one photo in a rounded SimpleDraweeView. setPhotoUrl stores the URL and schedules a
 * rebind, and executeBindings pushes it to the view through the core image adapter. Bit 0x1 marks
 * a new URL and bit 0x2 a full refresh; the fixed corner radius is applied only on full refreshes.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter;
import com.cylavik.nc.core.util.DisplayUtil;
import com.cylavik.nc.detail.BR;

public class NcDetailItemGroupPhotoBindingImpl extends NcDetailItemGroupPhotoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final FrameLayout mboundView0;
    /**
     * Slot 1, the image view; slot 0 is the FrameLayout root.
     */
    private final SimpleDraweeView mboundView1;

    public NcDetailItemGroupPhotoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots, one per view read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NcDetailItemGroupPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this layout watches no observable fields.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (SimpleDraweeView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone gives a full pass, since both tests in executeBindings include it.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, leaving the value unused.
        if (BR.photoUrl == variableId) {
            setPhotoUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotoUrl(String PhotoUrl) {
        this.photoUrl = PhotoUrl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.photoUrl);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so nothing is handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps setter calls made during binding for the next pass.
            mDirtyFlags = 0;
        }
        String photoUrl = this.photoUrl;

        // Runs on a new URL (0x1) or a full refresh (0x2); a null URL is still handed to the
        // adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            SimpleDraweeViewBindingAdapter.setImageUri(this.mboundView1, photoUrl);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The radius never changes, so it is set only on a full refresh: 15 dp, converted to
            // pixels by DisplayUtil.
            SimpleDraweeViewBindingAdapter.setCornerRadius(this.mboundView1, DisplayUtil.dpToPx(15.0F));
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
