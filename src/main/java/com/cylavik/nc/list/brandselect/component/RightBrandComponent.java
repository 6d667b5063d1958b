/*
 * Builds the brand list component by pairing a RightBrandView with a RightBrandViewModel; the base
 * class's factory methods pass through to overridable hooks, so a subclass can supply its own view
 * or view model.
 */
package com.cylavik.nc.list.brandselect.component;

import android.content.Context;

import com.cylavik.nc.list.brandselect.component.view.RightBrandView;
import com.cylavik.nc.list.brandselect.component.viewmodel.RightBrandViewModel;

import common.core.mvvm.components.BaseComponent;

public class RightBrandComponent extends BaseComponent<RightBrandView, RightBrandViewModel> {

    @Override
    protected RightBrandView createView(Context context) {
        return newRightBrandView(context);
    }

    @Override
    protected RightBrandViewModel createViewModel() {
        return newRightBrandViewModel();
    }

    protected RightBrandView newRightBrandView(Context context) {
        return new RightBrandView(context);
    }

    /**
     * lifecycleOwner must already be set when this runs, since the view model observes LiveData
     * with it in its constructor.
     */
    protected RightBrandViewModel newRightBrandViewModel() {
        return new RightBrandViewModel(lifecycleOwner);
    }
}
