/*
 * Exposes the brand image and brand name views as public final fields that callers can reach
 * directly, and holds the bindable ConditionItem those views display.
 */
package com.cylavik.nc.list.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.options.model.ConditionItem;

public abstract class NcListItemPopBrandContentBinding extends ViewDataBinding {

    public final com.facebook.drawee.view.SimpleDraweeView brandImage;
    public final android.widget.TextView brandName;

    /**
     * No abstract setter is declared here. setConditionItem exists only on the subclass, so it is
     * reached on that type or through setVariable.
     */
    @Bindable
    protected ConditionItem conditionItem;

    protected NcListItemPopBrandContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView brandImage
        , android.widget.TextView brandName
    ) {
        super( _bindingComponent, _root, _localFieldCount);
        this.brandImage = brandImage;
        this.brandName = brandName;
    }

}
