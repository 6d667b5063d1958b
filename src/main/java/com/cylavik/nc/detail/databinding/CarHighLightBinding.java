package com.cylavik.nc.detail.databinding;

import android.view.View;
import android.widget.FrameLayout;

import com.cylavik.nc.detail.network.model.CarHighLightModel;

/**
 * Binding of the older highlight text item: the root and variables that HighlightBinding binds.
 */
public abstract class CarHighLightBinding extends android.databinding.ViewDataBinding {

    public final FrameLayout rootLayout;

    protected CarHighLightModel mCarHighLight;
    protected CarHighLightModel.ListBean mHighLightItem;

    protected CarHighLightBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setCarHighLight(CarHighLightModel carHighLight);

    public abstract void setHighLightItem(CarHighLightModel.ListBean highLightItem);
}
