/*
 * Binds a label string onto a FrameLayout that holds an icon and a label-title view. setLabel and
 * invalidateAll raise a bit in mDirtyFlags and request a rebind. executeBindings takes a snapshot
 * of the bits and clears them under the lock, then uses the label as the icon's image uri and
 * hides the icon when the label is null or empty.
 */
package com.cylavik.nc.detail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

public class NcDetailIncludeLabelBindingImpl extends NcDetailIncludeLabelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Registers the label title by id at slot 2, so mapBindings finds it by id, while the icon at
     * slot 1 and the root at slot 0 come from the layout's binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_label_title, 2);
    }
    private final android.widget.FrameLayout rootLayout;

    public NcDetailIncludeLabelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NcDetailIncludeLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the views found by tag have their tags cleared; labelTitleView, found by id, is
        // left as it is.
        this.iconView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask that gates every write, so a full invalidation
                // rewrites the icon.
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
        if (BR.label == variableId) {
            setLabel((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLabel(String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock keeps a concurrent setLabel's bit either
            // in this snapshot or pending for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String label = mLabel;
        int labelEmptyVisibility = 0;
        boolean labelEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {


            // read TextUtils.isEmpty(label)
            labelEmpty = android.text.TextUtils.isEmpty(label);
            // 0x4 and 0x8 only record the branch taken, on the local copy, and are not read
            // afterwards.
            if ((dirtyFlags & 0x3L) != 0) {
                if (labelEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // read TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE
            labelEmptyVisibility = labelEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.iconView.setVisibility(labelEmptyVisibility);
            // The label string itself is passed as the image uri, along with the constant 3;
            // labelTitleView is not written in this method.
            com.cylavik.nc.core.binding.SimpleDraweeViewBindingAdapter.setImageUri(this.iconView, label, 3);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
