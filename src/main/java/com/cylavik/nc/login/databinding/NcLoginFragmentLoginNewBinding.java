/*
 * Declares the binding type for the newer login layout. It holds a root RelativeLayout, two
 * included bindings for the phone and verify views, and bindable fields for a LoginViewHolder, a
 * click listener and an IViewModel, which a concrete subclass fills through its setters.
 */
package com.cylavik.nc.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.login.R;
import com.cylavik.nc.login.pojo.LoginViewHolder;

import common.core.mvvm.components.IViewModel;

public abstract class NcLoginFragmentLoginNewBinding extends ViewDataBinding {
    // views
    @NonNull
    public final RelativeLayout rlRoot;
    @NonNull
    public final NcLoginPhoneViewBinding phoneView;
    @NonNull
    public final NcLoginVerifyViewBinding verifyView;
    // variables
    @Bindable
    @Nullable
    protected LoginViewHolder mViewHolder;
    @Bindable
    @Nullable
    protected View.OnClickListener mClickListener;
    @Bindable
    @Nullable
    protected IViewModel mViewModel;

    protected NcLoginFragmentLoginNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout rlRoot
        , NcLoginPhoneViewBinding phoneView
        , NcLoginVerifyViewBinding verifyView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rlRoot = rlRoot;
        this.phoneView = phoneView;
        // Each included binding is linked to this one as contained, so that its rebinds run
        // through this binding.
        setContainedBinding(this.phoneView);
        this.verifyView = verifyView;
        setContainedBinding(this.verifyView);
    }
    public abstract void setViewModel(@Nullable IViewModel ViewModel);

    @NonNull
    public static NcLoginFragmentLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload uses the app-wide default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static NcLoginFragmentLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching. The caller has to add the returned root
        // to a view hierarchy itself.
        return ((NcLoginFragmentLoginNewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.nc_login_fragment_login_new, null, false, bindingComponent));
    }
}
