/*
 * Holds the Button and LinearLayout container of the nc_carcompare_guide_swipe_layout layout along
 * with a click listener variable, and inflates that layout into a new instance. A subclass
 * supplies the setter that applies the listener.
 */
package com.cylavik.nc.carcompare.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.cylavik.nc.carcompare.R;

public abstract class GuideSwipeLayoutBinding extends ViewDataBinding {

    public final Button button;
    public final LinearLayout container;

    protected View.OnClickListener clickListener;

    public abstract void setClickListener(View.OnClickListener clickListener);

    protected GuideSwipeLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                  Button button, LinearLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.container = container;
    }

    /**
     * Delegates with the default binding component from DataBindingUtil.
     */
    public static GuideSwipeLayoutBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuideSwipeLayoutBinding inflate(LayoutInflater layoutInflater,
                                                  Object bindingComponent) {
        // No parent and no attaching, so the caller must add the returned root to its hierarchy.
        return (GuideSwipeLayoutBinding)inflateInternal(layoutInflater, R.layout.nc_carcompare_guide_swipe_layout,
                null, false, bindingComponent);
    }
}
