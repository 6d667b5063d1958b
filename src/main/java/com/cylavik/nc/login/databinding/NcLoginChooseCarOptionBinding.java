package com.cylavik.nc.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of one question of the choose-car form (nc_login_choose_car_option): its title and the
 * grid of answers.
 */
public abstract class NcLoginChooseCarOptionBinding extends ViewDataBinding {
    public final TextView tvTitle;

    public final RecyclerView optionList;

    @Bindable
    protected String mText;

    protected NcLoginChooseCarOptionBinding(Object bindingComponent, View root, int localFieldCount,
                                            RecyclerView optionList,
                                            TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.optionList = optionList;
        this.tvTitle = tvTitle;
    }

    public abstract void setText(String text);
}
