/*
 * Abstract binding for a title bar that exposes its root LinearLayout, a RelativeLayout
 * titleLayout and a LinearLayout rightContainer, with no variables to set.
 */
package com.cylavik.nc.mine.binding;

import android.databinding.ViewDataBinding;

public abstract class TitleBarBinding extends ViewDataBinding {
    public final android.widget.LinearLayout rightContainer;
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.RelativeLayout titleLayout;

    protected TitleBarBinding(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.LinearLayout rightContainer, android.widget.LinearLayout rootLayout, android.widget.RelativeLayout titleLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rightContainer = rightContainer;
        this.rootLayout = rootLayout;
        this.titleLayout = titleLayout;
    }
}
