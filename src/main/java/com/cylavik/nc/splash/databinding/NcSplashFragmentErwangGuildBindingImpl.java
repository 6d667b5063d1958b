/*
 * Binds the guild layout by setting one click listener directly on both guildText and
 * guildContainer. setClickListener stores the listener, sets bit 0x1 and requests a rebind.
 * executeBindings applies the listener whenever bit 0x1 or the initial-bind bit 0x2 is dirty.
 */
package com.cylavik.nc.splash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.splash.BR;

public class NcSplashFragmentErwangGuildBindingImpl extends NcSplashFragmentErwangGuildBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The root RelativeLayout, held only to clear its binding tag.
     */
    private final android.widget.RelativeLayout mboundView0;

    public NcSplashFragmentErwangGuildBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root, 1 guildContainer and 2 guildText, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NcSplashFragmentErwangGuildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.guildText.setTag(null);
        this.guildContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which the 0x3 mask in executeBindings covers, so a full
                // invalidate reattaches the current listener.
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
        // Only BR.selectedId is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.selectedId == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 alone triggers the update, since 0x1 & 0x3 is nonzero.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.selectedId);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // The listener is copied onto the views here rather than read per click, so a listener set
        // later reaches them only after this pass runs. A null listener is passed on as null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.guildText.setOnClickListener(clickListener);
            this.guildContainer.setOnClickListener(clickListener);
        }
    }
    // dirty flags: 0x1 click listener, 0x2 initial bind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
