/*
 * Declares the cancel and confirm views and the button state and click handler fields that a
 * generated subclass binds, along with adapters that accept the pops' names and state type.
 * setState wraps an ObservableState in a new PopButtonState whose loading field is the state's own
 * visible field, so the subclass observes that same object.
 */
package com.cylavik.nc.list.binding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.list.list.model.ObservableState;
import com.cylavik.nc.list.list.model.PopButtonState;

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

    /** The pops' name of setClickHandler. */
    public void setOnClickListener(View.OnClickListener listener) {
        setClickHandler(listener);
    }

    /** The pops' state: whether anything is chosen, which the buttons show as their state. */
    public void setState(ObservableState state) {
        PopButtonState buttonState = new PopButtonState();
        // Shares the observable instead of copying its value, so later changes to state.visible
        // reach the bound buttons. The state must be non-null, because its field is read directly.
        buttonState.loading = state.visible;
        setViewModel(buttonState);
    }

    public void setViewModel(ObservableState state) {
        setState(state);
    }
}
