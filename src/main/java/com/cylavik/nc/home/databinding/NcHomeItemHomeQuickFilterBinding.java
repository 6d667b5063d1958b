package com.cylavik.nc.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.wlk.modulesecommerce.quickfilter.model.QuickFilterModel.QuickFilterItemModel;

/**
 * Binding of nc_home_item_home_quick_filter, one quick filter entry: its text and a bubble tag.
 */
public abstract class NcHomeItemHomeQuickFilterBinding extends ViewDataBinding {
    public final ConstraintLayout containerLayout;

    public final TextView textView;

    public final TextView tag;

    @Bindable
    protected QuickFilterItemModel mFilterItem;

    @Bindable
    protected OnClickListener mClickListener;

    protected NcHomeItemHomeQuickFilterBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout containerLayout,
            TextView textView,
            TextView tag) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = containerLayout;
        this.textView = textView;
        this.tag = tag;
    }

    public abstract void setFilterItem(QuickFilterItemModel filterItem);

    public abstract void setClickListener(OnClickListener clickListener);

    public static NcHomeItemHomeQuickFilterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NcHomeItemHomeQuickFilterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_home_item_home_quick_filter, parent, attachToParent);
    }
}
