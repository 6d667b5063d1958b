/*
 * Holds a RelativeLayout and the click listener meant for it. setClickListener only stores the
 * field and raises no dirty flag or rebind, so any effect depends on code that reads clickListener
 * when a click arrives.
 */
package com.cylavik.nc.carcompare.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class ClickableRelativeLayoutBinding extends ViewDataBinding {

    public final RelativeLayout rootLayout;

    protected View.OnClickListener clickListener;

    protected ClickableRelativeLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                             RelativeLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
