/*
 * Implements the wechat section binding with a two-bit dirty mask: 0x1 when the click listener is
 * set and 0x2 for full invalidation. executeBindings takes a snapshot of the mask and clears it.
 * If either bit is set, it attaches the listener to the title text view. There are no observables,
 * so onFieldChange never requests a rebind.
 */
package com.cylavik.nc.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.login.BR;
import com.cylavik.nc.login.R;

public class NcLoginBindWechatBindingImpl extends NcLoginBindWechatBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts. Only the title bar layout id is looked up, and it goes into slot 2,
        // which becomes llContainer.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_bar_layout, 2);
    }

    private long mDirtyFlags = -1L;

    public NcLoginBindWechatBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NcLoginBindWechatBindingImpl(DataBindingComponent bindingComponent,
                                         View root,
                                         Object[] bindings) {
        // Slots are 0 root container, 2 title bar container and 1 title text, with zero observable
        // slots.
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[0],
                (LinearLayout) bindings[2],
                (TextView) bindings[1]);
        this.llWechat.setTag(null);
        this.tvWechatTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 drops a pending listener bit, but executeBindings tests both bits with
            // mask 3, so the listener is still applied.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        View.OnClickListener ClickListener = this.clickListener;
        // Only the title text view gets the listener; llWechat and llContainer do not receive one
        // here.
        if ((dirtyFlags & 3L) != 0L) {
            this.tvWechatTitle.setOnClickListener(ClickListener);
        }
    }
}
