/*
 * Declares the views of a two-button confirm dialog: a message, left and right buttons, and the
 * panel that holds them. The subclass finds the views and passes them in; this class binds no
 * data.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ConfirmDialogBaseBinding extends ViewDataBinding {
    /**
     * Exposed so that dialog code can set the text and click handling on the buttons directly.
     */
    public final TextView leftButton;
    public final TextView messageView;
    public final TextView rightButton;
    public final LinearLayout twoBtnPanel;

    protected ConfirmDialogBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView leftButton
        , TextView messageView
        , TextView rightButton
        , LinearLayout twoBtnPanel
        ) {
        super(bindingComponent, root, localFieldCount);
        this.leftButton = leftButton;
        this.messageView = messageView;
        this.rightButton = rightButton;
        this.twoBtnPanel = twoBtnPanel;
    }

}
