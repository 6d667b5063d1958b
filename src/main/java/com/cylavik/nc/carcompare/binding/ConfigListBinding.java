/*
 * Abstract data-binding base for a titled list section, holding a RecyclerView, a title TextView,
 * a ConfigListBean and a loaded flag. ConfigListBindingImpl maps the views and fills the title and
 * root margin from those variables.
 */
package com.cylavik.nc.carcompare.binding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cylavik.nc.carcompare.network.model.CarCompareDetailModel;

//generated code
public abstract class ConfigListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final TextView titleView;
    // variables
    protected CarCompareDetailModel.ConfigListBean configList;
    protected Boolean loaded;

    protected ConfigListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        , TextView titleView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
