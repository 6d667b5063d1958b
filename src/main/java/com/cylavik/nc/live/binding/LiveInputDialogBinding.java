/*
 * Declares the binding holder for the input dialog layout and exposes its chat panel. Both inflate
 * methods pass a null parent and attachToRoot false, so the caller must attach the root view
 * itself, for example as dialog content.
 */
package com.cylavik.nc.live.binding;

public abstract class LiveInputDialogBinding extends android.databinding.ViewDataBinding {
    public final com.cylavik.nc.live.modules.live.widget.chatpanel.ChatPanel chatPanel;

    protected LiveInputDialogBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.cylavik.nc.live.modules.live.widget.chatpanel.ChatPanel chatPanel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chatPanel = chatPanel;
    }
    public static LiveInputDialogBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LiveInputDialogBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // No parent is given, so the root view receives no layout parameters from a container
        // while it is inflated.
        return android.databinding.ViewDataBinding.<LiveInputDialogBinding>inflateInternal(inflater, com.cylavik.nc.live.LiveResources.layout.nc_live_input_dialog, null, false, bindingComponent);
    }
}
