/*
 * Abstract binding base with no public view fields; it only holds one highlight ListBean, which a
 * subclass stores in setHighLightItem and reads when it binds.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class CarHighLightItemBinding extends ViewDataBinding {
    protected com.cylavik.nc.detail.network.model.CarHighLightModel.ListBean highLightItem;

    protected CarHighLightItemBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setHighLightItem(com.cylavik.nc.detail.network.model.CarHighLightModel.ListBean highLightItem);
}
