/*
 * Declares the public face of the slide-down prompt binding: four exposed views, a dialog bean and
 * a click listener as bindable state, and static inflate helpers. Concrete subclasses supply the
 * views and implement the two setters.
 */
package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.core.network.ib.IBNetModel;
import androidx.databinding.DataBindingComponent;
import com.cylavik.nc.detail.R;
import com.cylavik.nc.detail.widegt.slidedown.SlideTextView;

public abstract class NcDetailSlideDownLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout avatarLayout;
    @NonNull
    public final SlideTextView titleView;
    @NonNull
    public final SlideTextView actionView;
    /**
     * Protected so the concrete binding's bind pass can read the bean that its setter stores.
     */
    @Bindable
    protected IBNetModel.IBDialogBean mDialogBean;
    @Bindable
    protected View.OnClickListener mClickListener;

    protected NcDetailSlideDownLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             LinearLayout rootLayout, RelativeLayout avatarLayout, SlideTextView titleView,
                                             SlideTextView actionView) {
        // The local field count tells the base class how many observable fields this binding
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarLayout = avatarLayout;
        this.titleView = titleView;
        this.actionView = actionView;
    }

    @NonNull
    public static NcDetailSlideDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static NcDetailSlideDownLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates nc_detail_slide_down_layout and returns its binding; a null root leaves the
        // view unattached.
        return ViewDataBinding.<NcDetailSlideDownLayoutBinding>inflateInternal(inflater, R.layout.nc_detail_slide_down_layout,
            root, attachToRoot, component);
    }

    /**
     * Registered under BR.model by the concrete setVariable.
     */
    public abstract void setDialogBean(@Nullable IBNetModel.IBDialogBean bean);

    public abstract void setClickListener(@Nullable View.OnClickListener listener);

}
