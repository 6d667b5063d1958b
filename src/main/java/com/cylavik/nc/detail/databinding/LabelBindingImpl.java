/*
 * Binds a label string to the icon of a small label layout. An empty or null label hides the icon,
 * and any label is handed to FrescoBindingAdapter.loadImageWithListener as the image source.
 * setLabel sets dirty bit 0x1 and invalidateAll sets 0x2, and executeBindings rebinds when either
 * bit is set.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.DetailResources;

public class LabelBindingImpl extends LabelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the title is found by id, at slot 2; it receives no bound value here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(DetailResources.ViewIds.tv_label_title, 2);
    }
    // views
    private final android.widget.FrameLayout container;
    private long mDirtyFlags = -1;

    public LabelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the FrameLayout container, 1 the icon, 2 the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LabelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.icon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 lies inside mask 0x3, so a full refresh reapplies the icon state.
            mDirtyFlags = 2;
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
    public void setLabel(String label) {
        this.mLabel = label;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String label = this.mLabel;

        int iconVISIBILITYAndroidTextTextUtilsIsEmptyLabelVISIBLEGONE = 0;

        // Example: a label of null or "" gives GONE, and any non-empty label gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {


            // read TextUtils.isEmpty(label)
            boolean androidTextTextUtilsIsEmptyLabel = android.text.TextUtils.isEmpty(label);
            if ((dirtyFlags & 0x3L) != 0) {
                if (androidTextTextUtilsIsEmptyLabel) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE
            iconVISIBILITYAndroidTextTextUtilsIsEmptyLabelVISIBLEGONE = androidTextTextUtilsIsEmptyLabel ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.icon.setVisibility(iconVISIBILITYAndroidTextTextUtilsIsEmptyLabelVISIBLEGONE);
            // The load runs even when the icon was just hidden, so a null or empty label still
            // reaches the adapter, together with the value 3.
            com.cylavik.nc.core.adapter.FrescoBindingAdapter.loadImageWithListener(this.icon, label, 3);
        }
    }
}
