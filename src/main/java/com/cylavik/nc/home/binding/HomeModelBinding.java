/*
 * Abstract binding that holds a ShareItem for a subclass to bind; setModel is left to the
 * subclass, and the base only forwards its constructor arguments.
 */
package com.cylavik.nc.home.binding;

import android.view.View;
import android.databinding.ViewDataBinding;

import com.cylavik.nc.home.network.model.ShareItem;

public  abstract  class HomeModelBinding extends ViewDataBinding {

    protected ShareItem model;

    protected HomeModelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setModel(ShareItem shareModel);
}
