package com.cylavik.nc.core.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of nc_core_dialog_slidebar_layout: the big letter (letterHint) that a SideBar shows
 * while a letter is touched.
 */
public abstract class NcCoreDialogSlidebarLayoutBinding extends ViewDataBinding {

    public final FrameLayout container;

    public final TextView letterHint;

    protected NcCoreDialogSlidebarLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout container,
            TextView letterHint) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.letterHint = letterHint;
    }
}
