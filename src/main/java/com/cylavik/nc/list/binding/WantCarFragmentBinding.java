/*
 * Declares the view references of the want-car screen and the two variables a concrete binding
 * fills: a click listener and a WantCarObservables model. The constructor receives the views
 * already located and links the included title bar as a contained binding. The inflate methods
 * create the layout from R2.layout.nc_list_fragment_want_car and cast it to this type, after which
 * callers drive it through the abstract setters.
 */
package com.cylavik.nc.list.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylavik.nc.core.databinding.NcCoreLayoutTitleBarBinding;
import com.cylavik.nc.list.R2;
import com.cylavik.nc.list.wantcar.model.WantCarObservables;

import common.core.widget.ClearEditText;

public abstract class WantCarFragmentBinding extends ViewDataBinding {
    public final TextView tvTitle;
    public final LinearLayout contentLayout;
    public final View dividerLine;
    public final ClearEditText etInput;
    public final LinearLayout leftContainer;
    public final LinearLayout rightContainer;
    public final View placeHolder;
    public final NcCoreLayoutTitleBarBinding titleBar;
    public final TextView tvSubtitle;
    public final TextView tvStatus;
    public final LinearLayout rootLayout;
    protected View.OnClickListener clickListener;
    protected WantCarObservables wantCarModel;

    protected WantCarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvTitle, LinearLayout contentLayout, View dividerLine, ClearEditText etInput,
            LinearLayout leftContainer, LinearLayout rightContainer, View placeHolder,
            NcCoreLayoutTitleBarBinding titleBar, TextView tvSubtitle, TextView tvStatus,
            LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.contentLayout = contentLayout;
        this.dividerLine = dividerLine;
        this.etInput = etInput;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.placeHolder = placeHolder;
        this.titleBar = titleBar;
        // The title bar is the only field of binding type here, so it is the only one registered
        // as contained.
        setContainedBinding(this.titleBar);
        this.tvSubtitle = tvSubtitle;
        this.tvStatus = tvStatus;
        this.rootLayout = rootLayout;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public abstract void setWantCarModel(WantCarObservables wantCarModel);

    public static WantCarFragmentBinding inflate(LayoutInflater inflater) {
        // Delegates with the default component so that both overloads share one inflation path.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WantCarFragmentBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated without a parent and not attached; the caller adds the root view to its own
        // hierarchy.
        return (WantCarFragmentBinding) ViewDataBinding.inflateInternal(inflater, R2.layout.nc_list_fragment_want_car,
                null, false, component);
    }
}
