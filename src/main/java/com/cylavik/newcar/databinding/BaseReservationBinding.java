/*
 * Abstract base of the reservation-success binding, holding the included title bar, a result text
 * view and the click listener that subclasses apply. The constructor registers the title bar
 * through setContainedBinding so it is tracked as a child binding. Both inflate methods inflate
 * R.layout.fragment_reservation_success with no parent and without attaching; the one-argument
 * form uses the default binding component.
 */
package com.cylavik.newcar.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.core.databinding.AbstractTitleBarBinding;
import com.cylavik.newcar.R;

/**
 * The title bar is an included binding, and subclasses apply clickListener to it in executeBindings().
 */
public abstract class BaseReservationBinding extends ViewDataBinding {
    /**
     * Set through setClickListener. The subclass forwards it to the title bar and also calls it
     * when the result text is clicked.
     */
    protected View.OnClickListener clickListener;
    public final AbstractTitleBarBinding titleBar;
    public final TextView resultText;

    protected BaseReservationBinding(Object _bindingComponent, View _root,
                                     int _localFieldCount, AbstractTitleBarBinding titleBar, TextView resultText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleBar = titleBar;
        setContainedBinding(this.titleBar);
        this.resultText = resultText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public static BaseReservationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BaseReservationBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (BaseReservationBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_reservation_success, null, false, bindingComponent);
    }
}
