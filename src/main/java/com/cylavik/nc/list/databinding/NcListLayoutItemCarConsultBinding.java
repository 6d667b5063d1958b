package com.cylavik.nc.list.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.list.R;
import com.cylavik.nc.list.widget.component.consult.pojo.ViewHolder;

import common.core.widget.ClearEditText;

/**
 * The consult form: the phone input and the submit action inside the content layout.
 */
public abstract class NcListLayoutItemCarConsultBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final ClearEditText consultInput;
    @NonNull
    public final TextView actionView;

    @Bindable
    protected ViewHolder viewHolder;
    @Bindable
    protected View.OnClickListener clickListener;

    protected NcListLayoutItemCarConsultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout contentLayout, ClearEditText consultInput, TextView actionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.consultInput = consultInput;
        this.actionView = actionView;
    }

    public abstract void setViewHolder(@Nullable ViewHolder viewHolder);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public static NcListLayoutItemCarConsultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NcListLayoutItemCarConsultBinding bind(@NonNull View view, @Nullable Object component) {
        return (NcListLayoutItemCarConsultBinding) bind(component, view, R.layout.nc_list_layout_item_car_consult);
    }
}
