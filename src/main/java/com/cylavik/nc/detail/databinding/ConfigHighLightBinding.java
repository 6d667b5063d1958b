/*
 * Declares the binding contract for the configuration highlight block. It holds references to a
 * logo image, a content layout and two lists. It also has three variables, the highlight model, a
 * click handler and an expanded flag, whose setters the concrete subclass implements to mark its
 * views for rebinding.
 */
package com.cylavik.nc.detail.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.detail.network.model.ConfigHighLightModel;

public abstract class ConfigHighLightBinding extends ViewDataBinding {
    public final SimpleDraweeView logoImage;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerViewTop;
    public final RecyclerView recyclerViewBottom;

    protected ConfigHighLightModel highLightModel;

    protected View.OnClickListener clickHandler;

    /**
     * Whether the block's extra section is shown. The concrete binding maps true to visible and
     * false to gone.
     */
    protected boolean expanded;

    protected ConfigHighLightBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SimpleDraweeView logoImage, LinearLayout contentLayout, RecyclerView recyclerViewTop
            , RecyclerView recyclerViewBottom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.logoImage = logoImage;
        this.contentLayout = contentLayout;
        this.recyclerViewTop = recyclerViewTop;
        this.recyclerViewBottom = recyclerViewBottom;
    }

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public abstract void setHighLightModel(ConfigHighLightModel highLightModel);

    public abstract void setExpanded(boolean expanded);
}
