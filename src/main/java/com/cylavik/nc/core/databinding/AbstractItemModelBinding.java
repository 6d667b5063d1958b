/*
 * Base binding that holds one image-ad item; subclasses store it in setItem and read mItem when
 * they rebind their views.
 */
package com.cylavik.nc.core.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.cylavik.nc.core.network.model.AdImage;

public abstract class AbstractItemModelBinding extends ViewDataBinding {

    // variables
    protected AdImage mItem;

    protected AbstractItemModelBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setItem(AdImage item);

}
