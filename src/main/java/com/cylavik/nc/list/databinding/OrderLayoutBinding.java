package com.cylavik.nc.list.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import com.cylavik.nc.core.widget.LableActionListener;

/**
 * The older native list's order header (nc_list_order_layout) under the names its fragment uses.
 */
public abstract class OrderLayoutBinding extends com.cylavik.nc.list.binding.OrderLayoutBinding {
    public final HorizontalScrollView labelScrollView;

    protected OrderLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            HorizontalScrollView scrollView, TextView resetView) {
        super(bindingComponent, root, localFieldCount, scrollView, resetView);
        this.labelScrollView = scrollView;
    }

    /** The page that removes the filters its labels show. */
    public void setLableListener(LableActionListener listener) {
        setSelectListener(listener);
    }

    public static OrderLayoutBinding inflate(LayoutInflater inflater) {
        return (OrderLayoutBinding) com.cylavik.nc.list.binding.OrderLayoutBinding.inflate(inflater);
    }
}
