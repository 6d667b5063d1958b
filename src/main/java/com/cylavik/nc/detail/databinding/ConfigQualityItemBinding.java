/*
 * Abstract binding base with no public views that holds one QualityListBean, which a subclass
 * stores in setQualityItem and reads when it binds its title and content.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ConfigQualityItemBinding extends ViewDataBinding {
    protected com.cylavik.nc.detail.network.model.ConfigHighLightModel.QualityListBean qualityItem;

    protected ConfigQualityItemBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setQualityItem(com.cylavik.nc.detail.network.model.ConfigHighLightModel.QualityListBean qualityItem);
}
