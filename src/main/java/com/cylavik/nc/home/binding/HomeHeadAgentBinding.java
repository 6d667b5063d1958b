/*
 * Abstract binding for the home header layout. It holds the six views the layout exposes, the
 * TitleBar model and the click handler, and lets callers inflate the layout into a binding.
 * Subclasses such as HomeAgentSubtitleBinding supply setModel and setClickHandler and fill the
 * views.
 */
package com.cylavik.nc.home.binding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cylavik.nc.home.R;
import com.cylavik.nc.home.network.model.TitleBar;
import com.cylavik.nc.home.widget.CountdownView;

public abstract class HomeHeadAgentBinding extends ViewDataBinding {

    public final CountdownView countdownView;

    public final TextView titleView;

    public final TextView priceView;

    public final TextView subtitleView;

    public final SimpleDraweeView leftImageView;

    public final SimpleDraweeView rightImageView;

    /**
     * Subclass bindings read this when they rebind; it is set through setModel.
     */
    protected TitleBar model;

    protected View.OnClickListener clickHandler;

    protected HomeHeadAgentBinding(Object bindingComponent, View root, int localFieldCount,
            CountdownView countdownView, TextView titleView, TextView priceView, TextView subtitleView,
            SimpleDraweeView leftImageView, SimpleDraweeView rightImageView) {
        super(bindingComponent, root, localFieldCount);
        this.countdownView = countdownView;
        this.titleView = titleView;
        this.priceView = priceView;
        this.subtitleView = subtitleView;
        this.leftImageView = leftImageView;
        this.rightImageView = rightImageView;
    }

    public abstract void setModel(TitleBar titleBar);

    public abstract void setClickHandler(View.OnClickListener clickHandler);

    public static HomeHeadAgentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Uses the app's default DataBindingComponent, which is null when none has been set.
        return HomeHeadAgentBinding.inflate(inflater, parent, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeHeadAgentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        // inflateInternal inflates the fixed layout and lets data binding pick the concrete
        // binding class for it; the cast relies on that class extending this one.
        return (HomeHeadAgentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nc_home_head_home_agent_layout,
                parent, attachToParent, bindingComponent);
    }

}
