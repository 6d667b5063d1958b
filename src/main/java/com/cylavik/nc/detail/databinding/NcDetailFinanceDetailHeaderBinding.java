/*
 * Declares a header binding with a single image view and two variables, an image URL and a click
 * listener, both applied by the implementing class. The static inflate methods inflate the
 * nc_detail_finance_detail_header layout and cast the result to this type.
 */
package com.cylavik.nc.detail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.detail.R;

public abstract class NcDetailFinanceDetailHeaderBinding extends ViewDataBinding {
    // views
    public final com.facebook.drawee.view.SimpleDraweeView image;
    // variables
    @Bindable
    protected String mImageUrl;
    @Bindable
    protected android.view.View.OnClickListener mClickListener;

    protected NcDetailFinanceDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.facebook.drawee.view.SimpleDraweeView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public static NcDetailFinanceDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component held by DataBindingUtil, which is null when none
        // has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static NcDetailFinanceDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout and creates its binding; the cast holds only if that
        // layout is bound to this class.
        return (NcDetailFinanceDetailHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nc_detail_finance_detail_header, root, attachToRoot, bindingComponent);
    }

    public abstract void setClickListener(android.view.View.OnClickListener ClickListener);

    public abstract void setImageUrl(String ImageUrl);
}
