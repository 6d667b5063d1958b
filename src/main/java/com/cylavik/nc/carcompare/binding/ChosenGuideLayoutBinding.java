/*
 * Holds the Button and LinearLayout container of the nc_carcompare_chosen_guide_layout layout,
 * plus a click listener variable, and builds instances by inflating that layout. Subclasses supply
 * setClickListener, which stores the listener and applies it.
 */
package com.cylavik.nc.carcompare.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cylavik.nc.carcompare.R;

public abstract class ChosenGuideLayoutBinding extends ViewDataBinding {

    public final Button button;
    public final LinearLayout container;

    protected View.OnClickListener clickListener;

    public abstract void setClickListener(View.OnClickListener clickListener);

    protected ChosenGuideLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                   Button button, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.container = container;
    }

    /**
     * Uses the default binding component from DataBindingUtil, so callers without a custom
     * component need only the inflater.
     */
    public static ChosenGuideLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChosenGuideLayoutBinding inflate(LayoutInflater layoutInflater,
                                                   Object bindingComponent) {
        // Passes a null parent with attachToParent false, so the returned root is detached and the
        // caller must add it to a view tree itself.
        return (ChosenGuideLayoutBinding)inflateInternal(layoutInflater, R.layout.nc_carcompare_chosen_guide_layout,
                null, false, bindingComponent);
    }
}
