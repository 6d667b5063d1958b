/*
 * Binds a ChatMsgEntity to a notice row by copying its content into the content text view.
 * setChatMsg, or setVariable with BR.item, stores the message, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the bits and writes
 * the text when either bit is set, clearing it when the message is null.
 */
package com.cylavik.nc.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.nc.live.BR;

public class NcLiveItemNoticemsgViewBindingImpl extends NcLiveItemNoticemsgViewBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewIds = null;
    // views
    private final LinearLayout rootLayout;
    // variables
    private long dirtyFlags = -1L;

    public NcLiveItemNoticemsgViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root layout at 0 and the content view at 1, both found by binding tags
        // because viewIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    private NcLiveItemNoticemsgViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full rebind on the next executeBindings, which is how the first
            // bind after construction happens.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than BR.item returns false, and a value that is not a ChatMsgEntity throws
        // ClassCastException at the cast.
        if (BR.item == variableId) {
            setChatMsg((ChatMsgEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChatMsg(ChatMsgEntity ChatMsg) {
        this.mChatMsg = ChatMsg;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The local dirtyFlags shadows the field, hence this.dirtyFlags for the shared copy.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChatMsgEntity chatMsg = mChatMsg;
        String chatMsgContent = null;

        if ((dirtyFlags & 0x3L) != 0 && chatMsg != null) {
            chatMsgContent = chatMsg.getContent();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.contentView, chatMsgContent);
        }
    }

    @Override
    protected boolean onFieldChange(int i, Object o, int i1) {
        return false;
    }
}
