package com.cylavik.nc.home.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.home.agent.beginner.model.BeginnerModel.BeginnerItem;

/**
 * Base for a beginner item view with one image. Subclasses bind a BeginnerItem and a click
 * handler.
 */
public abstract class BeginnerAgentBinding extends ViewDataBinding {

    public final SimpleDraweeView imageView;

    protected BeginnerItem model;

    protected View.OnClickListener clickHandler;

    protected BeginnerAgentBinding(Object bindingComponent, View root, int localFieldCount,
            SimpleDraweeView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setModel(BeginnerItem beginnerModel);

    public abstract void setClickHandler(View.OnClickListener clickHandler);

}
