package com.cylavik.nc.home.binding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.home.agent.beginner.model.BeginnerModel.DataBean;

/**
 * Base for a beginner item view with one image. Subclasses bind a DataBean and a click
 * handler.
 */
public abstract class BeginnerAgentBinding extends ViewDataBinding {

    public final SimpleDraweeView imageView;

    protected DataBean model;

    protected View.OnClickListener clickHandler;

    protected BeginnerAgentBinding(Object bindingComponent, View root, int localFieldCount,
            SimpleDraweeView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setModel(DataBean beginnerModel);

    public abstract void setClickHandler(View.OnClickListener clickHandler);

}
