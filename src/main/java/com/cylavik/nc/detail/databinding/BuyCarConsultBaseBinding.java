/*
 * Declares the views and bound values of a consult card with a title, an action button and an
 * included bottom-line binding. A subclass finds the views and implements the two setters, which
 * store the model and click listener and schedule a rebind.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.detail.network.model.BuyCarConsultModelV3;

public abstract class BuyCarConsultBaseBinding extends ViewDataBinding {
    /**
     * Read by the subclass when it rebinds; there is no getter.
     */
    protected BuyCarConsultModelV3 mCarConsult;
    protected View.OnClickListener mClickListener;

    public final TextView button;
    public final TextView title;
    public final BooleanBinding bottomLine;

    protected BuyCarConsultBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView button
        , TextView title
        , BooleanBinding bottomLine
        ) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
        this.title = title;
        this.bottomLine = bottomLine;
        // Registers the included binding as a child of this one, so that it is handled together
        // with this binding.
        setContainedBinding(this.bottomLine);
    }
    public abstract void setCarConsult(BuyCarConsultModelV3 CarConsult);

    public abstract void setClickListener(View.OnClickListener ClickListener);

}
