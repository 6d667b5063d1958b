/*
 * Declares a binding contract for a highlight list with an included header. It holds the nested
 * header binding, two lists, and three variables, the highlight model, a click handler and an
 * expanded flag, whose setters a concrete subclass implements.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cylavik.nc.detail.network.model.ConfigHighLightModel;

public abstract class ConfigHighLightListBinding extends ViewDataBinding {
    public final HeaderLayoutBinding headerBinding;
    public final RecyclerView recyclerViewTop;
    public final RecyclerView recyclerViewBottom;

    protected ConfigHighLightModel highLightModel;

    protected View.OnClickListener clickHandler;

    protected boolean expanded;

    protected ConfigHighLightListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , HeaderLayoutBinding headerBinding, RecyclerView recyclerViewTop
            , RecyclerView recyclerViewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerBinding = headerBinding;
        // Registers the header binding under this one, so requests to rebind the header are passed
        // to this binding.
        setContainedBinding(this.headerBinding);
        this.recyclerViewTop = recyclerViewTop;
        this.recyclerViewBottom = recyclerViewBottom;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public abstract void setHighLightModel(ConfigHighLightModel highLightModel);

    public abstract void setExpanded(boolean expanded);
}
