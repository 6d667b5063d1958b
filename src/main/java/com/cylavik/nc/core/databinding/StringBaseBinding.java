/*
 * Declares the abstract holder for a text row: a subclass passes in the container LinearLayout and
 * supplies setText for the protected text value.
 */
package com.cylavik.nc.core.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

public abstract class StringBaseBinding extends ViewDataBinding {
    protected String text;

    public final LinearLayout container;

    protected StringBaseBinding(Object bindingComponent, View root, int localFieldId
            , android.widget.LinearLayout container
    ) {
        super(bindingComponent, root, localFieldId);
        this.container = container;
    }

    public abstract void setText(String text);

}
