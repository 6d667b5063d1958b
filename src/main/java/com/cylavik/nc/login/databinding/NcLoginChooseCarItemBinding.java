/*
 * Declares the binding contract for one car-choice list item: a single text view plus a bindable
 * item, a selected flag and a click listener, each set through an abstract setter that the
 * generated implementation provides.
 */
package com.cylavik.nc.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.login.choosecar.model.ChooseCarModel;

/**
 * 选车item
 */
public abstract class NcLoginChooseCarItemBinding extends ViewDataBinding {

    @Bindable
    protected ChooseCarModel.ChooseItem mItem;

    /**
     * This is a primitive flag, so it stays false until setSelected is called.
     */
    @Bindable
    protected boolean mSelected;

    @Bindable
    protected View.OnClickListener mClickListener;

    public final TextView textView;

    protected NcLoginChooseCarItemBinding(Object bindingComponent, View root, int localFieldCount,
                                          TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    public abstract void setItem(ChooseCarModel.ChooseItem item);

    public abstract void setSelected(boolean selected);

    public abstract void setClickListener(View.OnClickListener clickListener);
}
