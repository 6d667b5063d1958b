package com.cylavik.nc.mine.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The personal center's title bar: the background container, the title row under the status bar
 * and the row of buttons on its right.
 */
public abstract class NcMineWidgetGradientTitlebarBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final LinearLayout titleLayout;
    @NonNull
    public final LinearLayout rightContainer;

    protected NcMineWidgetGradientTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout container, LinearLayout titleLayout, LinearLayout rightContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleLayout = titleLayout;
        this.rightContainer = rightContainer;
    }
}
