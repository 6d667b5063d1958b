/*
 * Abstract binding for the nc_detail_view_tag layout. It exposes the two label TextViews and holds
 * four bindable string values whose setters a concrete subclass implements. Its inflate helpers go
 * through ViewDataBinding.inflateInternal with that layout id.
 */
package com.cylavik.nc.detail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.TextView;
import com.cylavik.nc.detail.R;

public abstract class NcDetailViewTagBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView secondLabelView;
    @NonNull
    public final android.widget.TextView firstLabelView;
    /**
     * These protected values are written by the subclass setters and read back in the subclass's
     * executeBindings.
     */
    @Bindable
    protected String mImageUrl;
    @Bindable
    protected String mDescription;
    @Bindable
    protected String mFirstLabel;
    @Bindable
    protected String mSecondLabel;


    protected NcDetailViewTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView secondLabelView, android.widget.TextView firstLabelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.secondLabelView = secondLabelView;
        this.firstLabelView = firstLabelView;
    }
    public abstract void setImageUrl(@Nullable String ImageUrl);
    public abstract void setDescription(@Nullable String Description);
    public abstract void setFirstLabel(@Nullable String FirstLabel);
    public abstract void setSecondLabel(@Nullable String SecondLabel);

    @NonNull
    public static NcDetailViewTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent from DataBindingUtil, so callers need not pass
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NcDetailViewTagBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout parameters, and it may be null.
        return ViewDataBinding.<NcDetailViewTagBinding>inflateInternal(inflater, R.layout.nc_detail_view_tag, root, attachToRoot, component);
    }
}
