package com.cylavik.nc.list.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.list.list.model.PopButtonState;

/**
 * Abstract binding for a container holding cancel and confirm buttons. Subclasses bind a
 * PopButtonState and a click handler.
 */
public abstract class ListHeaderBinding extends ViewDataBinding {
    protected PopButtonState viewModel;
    protected View.OnClickListener clickHandler;
    public final LinearLayout container;
    public final TextView cancelButton;
    public final TextView confirmButton;
    protected ListHeaderBinding( Object _bindingComponent, View _root, int _localFieldCount
         , LinearLayout container
         , TextView cancelButton
         , TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }
    public abstract void setViewModel(PopButtonState ViewModel);
    public abstract void setClickHandler(View.OnClickListener ClickHandler);
}
