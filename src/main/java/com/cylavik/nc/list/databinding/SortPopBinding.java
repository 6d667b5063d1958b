package com.cylavik.nc.list.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.cylavik.nc.list.R;

/**
 * The sort pop (nc_list_pop_sort): its options over a mask that closes it.
 */
public abstract class SortPopBinding extends NcListPopSortBinding {
    public final RecyclerView recyclerView;
    public final View maskView;

    protected SortPopBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView, View maskView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.maskView = maskView;
    }

    public static SortPopBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.nc_list_pop_sort, null, false);
    }
}
