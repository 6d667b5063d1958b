/*
 * Declares the views of a car type header: a label image, page and type containers, a disclaimer
 * and a page index. The subclass finds these views and passes them in; this class holds no data
 * and has no setters.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class CarTypeBaseBinding extends ViewDataBinding {
    public final ImageView labelView;
    public final LinearLayout pageContainer;
    public final LinearLayout typeContainer;
    public final TextView disclaimer;
    public final TextView pageIndex;

    protected CarTypeBaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView labelView
        , LinearLayout pageContainer
        , LinearLayout typeContainer
        , TextView disclaimer
        , TextView pageIndex
        ) {
        // localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.labelView = labelView;
        this.pageContainer = pageContainer;
        this.typeContainer = typeContainer;
        this.disclaimer = disclaimer;
        this.pageIndex = pageIndex;
    }
}
