/*
 * Declares the binding contract for a config row holding a Guideline and two menu text views, with
 * two ConfigItemBean variables, item and otherItem, plus a click listener. Each variable has an
 * abstract setter that a subclass implements to store and apply it.
 */
package com.cylavik.nc.carcompare.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;

public abstract class NcCarcompareItemConfigButtonBinding extends ViewDataBinding {
    public final Guideline guideline;
    public final TextView menuFirstText;
    public final TextView menuSecondText;
    @Bindable
    protected CarCompareDetailModel.ConfigItemBean mItem;
    @Bindable
    protected CarCompareDetailModel.ConfigItemBean mOtherItem;
    @Bindable
    protected View.OnClickListener mClickListener;

    protected NcCarcompareItemConfigButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Guideline guideline, TextView menuFirstText, TextView menuSecondText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline = guideline;
        this.menuFirstText = menuFirstText;
        this.menuSecondText = menuSecondText;
    }

    public abstract void setItem(CarCompareDetailModel.ConfigItemBean item);

    public abstract void setOtherItem(CarCompareDetailModel.ConfigItemBean otherItem);

    public abstract void setClickListener(View.OnClickListener clickListener);

}
