/*
 * Declares the typed view references of a confirm dialog layout: a message text and a panel
 * holding left and right buttons. The constructor only stores the views a subclass resolves and
 * passes the rest to ViewDataBinding.
 */
package com.cylavik.nc.login.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
    public final TextView leftButton;

    public final TextView messageText;

    public final TextView rightButton;

    public final LinearLayout twoButtonPanel;

    protected ConfirmDialogBinding(Object bindingComponent, View root, int localFieldCount, TextView leftButton, TextView messageText, TextView rightButton, LinearLayout twoButtonPanel) {
        super(bindingComponent, root, localFieldCount);
        this.leftButton = leftButton;
        this.messageText = messageText;
        this.rightButton = rightButton;
        this.twoButtonPanel = twoButtonPanel;
    }

}
