/*
 * Finds a chat message row's root layout and content text view, and tracks one dirty bit that
 * reports whether a binding pass is pending. Construction marks the binding dirty and asks for a
 * rebind. setMessage stores the entity in mMessage, and a binding pass takes and clears the flags
 * under the lock without writing to the views.
 */
package com.cylavik.nc.live.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.im.model.entity.ChatMsgEntity;
import com.cylavik.nc.live.LiveResources;

public class ChatMsgBinding extends ChatMsgBaseBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(LiveResources.id.tv_content, 1);
    }
    // views
    private final LinearLayout contentRoot;

    public ChatMsgBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root layout and 1 is the tv_content view registered by id; there are
        // no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ChatMsgBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing observable is watched, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.contentRoot = (LinearLayout) bindings[0];
        this.contentRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only bit ever set; hasPendingBindings reports true until a pass clears
            // it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // fields
    private long dirtyFlags = -1L;

    @Override
    public void setMessage(ChatMsgEntity Message) {
        this.mMessage = Message;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock ends the pending state that
            // hasPendingBindings reports.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
