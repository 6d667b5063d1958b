package com.cylavik.nc.list.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * The shelf-remind form: the phone input inside its container, the submit action and the content
 * layout around them.
 */
public abstract class NcListLayoutItemCarShelfBinding extends ViewDataBinding {
    @NonNull
    public final TextView actionView;
    @NonNull
    public final ClearEditText shelfInput;
    @NonNull
    public final FrameLayout shelfContainer;
    @NonNull
    public final LinearLayout layoutContainer;
    @NonNull
    public final RelativeLayout rootLayout;

    @Bindable
    protected ViewHolder viewHolder;
    @Bindable
    protected View.OnClickListener clickListener;

    protected NcListLayoutItemCarShelfBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView actionView, ClearEditText shelfInput, FrameLayout shelfContainer,
            LinearLayout layoutContainer, RelativeLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.shelfInput = shelfInput;
        this.shelfContainer = shelfContainer;
        this.layoutContainer = layoutContainer;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewHolder(@Nullable ViewHolder viewHolder);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public static NcListLayoutItemCarShelfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NcListLayoutItemCarShelfBinding bind(@NonNull View view, @Nullable Object component) {
        return (NcListLayoutItemCarShelfBinding) bind(component, view, R.layout.nc_list_layout_item_car_shelf);
    }
}
