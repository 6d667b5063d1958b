package com.cylavik.nc.list.databinding;

import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.core.network.model.filter.OptionItem;

/**
 * A row of the sort pop (nc_list_pop_item_sort): the option's text, in the chosen colour when it
 * is the list's sort.
 */
public abstract class SortPopItemBinding extends NcListPopItemSortBinding {
    public final TextView textView;
    protected OptionItem item;

    protected SortPopItemBinding(Object bindingComponent, View root, int localFieldCount, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    public abstract void setItem(OptionItem item);
}
