/*
 * Declares the title bar's views: root layout, title text and return button. The layout root
 * arrives as root2 because the parameter root is the View passed to ViewDataBinding.
 */
package com.cylavik.nc.login.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class TitleBarBinding extends ViewDataBinding {
    public final RelativeLayout root;

    public final TextView titleName;

    public final Button returnButton;

    protected TitleBarBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout root2, TextView titleName, Button returnButton) {
        super(bindingComponent, root, localFieldCount);
        this.root = root2;
        this.titleName = titleName;
        this.returnButton = returnButton;
    }

}
