/*
 * Abstract base exposing the footer's divider line and bottom LinearLayout as public final fields,
 * set once from views the subclass passes in.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

public abstract class FooterBaseBinding extends ViewDataBinding {

    public final View line;
    public final LinearLayout llBottomFooter;

    protected FooterBaseBinding(Object bindingComponent, View root, int localFieldCount, View footerLine, LinearLayout bottomFooter) {
        super(bindingComponent, root, localFieldCount);
        this.line = footerLine;
        this.llBottomFooter = bottomFooter;
    }
}
