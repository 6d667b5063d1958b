/*
 * Binds the bottom list dialog by forwarding its title and click listener to an included title
 * item binding, whose views show them. Each setter records a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits and passes only the changed values down. It then
 * runs the included binding at once, so both update in the same pass. Nothing observable is
 * registered, so only setter calls or invalidateAll cause work.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.cylavik.nc.detail.BR;
import com.cylavik.nc.detail.R;

public class BottomListDialogBindingImpl extends BottomListDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three bound slots: 0 is the root LinearLayout, 1 is the included title item layout, and
        // 2 is the RecyclerView looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"nc_detail_dialog_one_title"}, new int[] {1}, new int[] {R.layout.nc_detail_dialog_one_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
    }
    // views
    private final LinearLayout llRoot;
    private final TitleItemBinding includedTitle;

    public BottomListDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomListDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            );
        this.includedTitle = (TitleItemBinding) bindings[1];
        // Marking the included binding as contained routes the child's own rebind requests through
        // this binding.
        setContainedBinding(this.includedTitle);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 is the title, 0x2 the click listener and 0x4 a full rebind;
                // setting only 0x4 makes every mask in executeBindings match.
                mDirtyFlags = 0x4L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }
    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        android.view.View.OnClickListener clickListener = this.clickListener;
        // Mask 0x6 means click listener or full rebind, and 0x5 below means title or full rebind.
        // For example, after only setTitle the flags are 0x1, so the listener is not sent again.
        if ((dirtyFlags & 0x6L) != 0) {

            this.includedTitle.setClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.includedTitle.setTitle(title);
        }
        // Flushes the child's pending bindings now rather than waiting for a separate pass of its
        // own.
        executeBindingsOn(includedTitle);
    }

    /**
     * With zero local fields nothing is ever registered, so there is no change to handle.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
