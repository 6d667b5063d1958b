/*
 * Abstract binding for a footer layout that holds a footer model in protected fields for a
 * subclass; setFooter is the only entry point, and the subclass turns the value into view updates.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.cylavik.nc.detail.network.model.ConfigDetailModel;

public abstract class FooterBinding2 extends ViewDataBinding {
    // variable
    protected ConfigDetailModel.FooterBean mFooter;

    /** The footer under the name that FooterBinding3 binds. */
    protected ConfigDetailModel.FooterBean footer;

    protected FooterBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * May be null; subclasses must handle the case where no footer is set.
     */
    public abstract void setFooter(@Nullable ConfigDetailModel.FooterBean footer);
}
