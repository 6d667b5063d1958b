/*
 * Maps the enter-message item layout, with its root at slot 0 and the content text view at slot 1.
 * The one variable, chatMessage, can be set directly or through setVariable. setChatMessage only
 * stores the value, and executeBindings only clears the flags, so no view in this layout is
 * written by the code here.
 */
package com.cylavik.nc.live.databinding;

import android.view.View;

import com.cylavik.nc.live.BR;
import com.cylavik.nc.live.R;

public class NcLiveItemEntermsgViewBindingImpl extends NcLiveItemEntermsgViewBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The content text view is found by id at slot 1. Together with root slot 0, this gives
        // the count of 2 passed to mapBindings.
        sViewsWithIds.put(R.id.tv_content, 1);
    }
    private final android.widget.LinearLayout mboundView0;

    public NcLiveItemEntermsgViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludedLayouts, sViewsWithIds));
    }
    private NcLiveItemEntermsgViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit set by a full invalidation; setChatMessage sets no bit.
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
        // Only BR.chatMessage is accepted; any other id returns false and is ignored.
        if (BR.chatMessage == variableId) {
            setChatMessage((com.cylavik.im.model.entity.ChatMsgEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatMessage(com.cylavik.im.model.entity.ChatMsgEntity ChatMessage) {
        // Stores the message without setting a dirty bit, notifying observers or requesting a
        // rebind.
        this.mChatMessage = ChatMessage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags so hasPendingBindings turns false; contentView is left as it is.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
