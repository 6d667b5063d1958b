/*
 * Puts a chat message's content string into a single text view inside a root LinearLayout.
 * setChatMsg stores the entity, sets bit 0x1 and asks for a rebind, and invalidateAll sets bit
 * 0x2. executeBindings takes and clears those bits and writes the text when either one is set.
 */
package com.cylavik.nc.live.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.nc.live.BR;

public class ChatMsgBinding2 extends BaseChatMsgBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = null;
    }

    private final LinearLayout rootLayout;

    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x2.
     */
    private long dirtyFlags = -1L;

    public ChatMsgBinding2(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root layout and 1 the content text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }

    private ChatMsgBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        contentView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void setChatMsg(ChatMsgEntity value) {
        this.chatMsg = value;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object v1, int v2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and clearing the bits under the lock keeps a setChatMsg that races this pass
            // from losing its bit.
            this.dirtyFlags = 0;
        }

        ChatMsgEntity chatMsg = this.chatMsg;

        String content = null;

        long chatMsgFlags = dirtyFlags & 0x3L;
        // With a null entity, content stays null and the view's text is cleared. Example:
        // setChatMsg(null) gives flags 0x1, mask 0x3 passes, and setText writes null.
        if (chatMsgFlags != 0 && chatMsg != null) {
            content = chatMsg.getContent();
        }

        if (chatMsgFlags != 0) {
            TextViewBindingAdapter.setText(contentView, content);
        }
    }
}
