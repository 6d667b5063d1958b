/*
 * Declares the bindable state of the retain view layout, a message string and one click listener,
 * together with its message, cancel and continue text views. It also offers factory methods that
 * inflate or bind R.layout.uc_login_retain_view. Subclasses supply the setters, which decide how a
 * change reaches the views.
 */
package com.torsavex.awesome.uc.ui.cylavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.torsavex.awesome.uc.ui.cylavik.R;

public abstract class UcLoginRetainViewBinding extends ViewDataBinding {

    @Bindable
    protected String mMessage;
    @Bindable
    protected View.OnClickListener mOnClickListener;
    public final TextView message;
    public final TextView tvCancel;
    public final TextView tvContinue;

    /**
     * Stores the three views that the subclass picked out of the inflated layout. _localFieldCount
     * is how many observables the subclass may watch.
     */
    protected UcLoginRetainViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView message,
                                       TextView tvCancel, TextView tvContinue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
        this.tvCancel = tvCancel;
        this.tvContinue = tvContinue;
    }

    public abstract void setMessage(@Nullable String Message);
    @Nullable
    public String getMessage() {
        return mMessage;
    }
    public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
    @Nullable
    public View.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    /**
     * Overloads without a component use DataBindingUtil.getDefaultComponent(). The forms that take
     * no parent inflate without attaching to a root.
     */
    @NonNull
    public static UcLoginRetainViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UcLoginRetainViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<UcLoginRetainViewBinding>inflateInternal(inflater, R.layout.uc_login_retain_view, root, attachToRoot, component);
    }
    @NonNull
    public static UcLoginRetainViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static UcLoginRetainViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<UcLoginRetainViewBinding>inflateInternal(inflater, R.layout.uc_login_retain_view, null, false, component);
    }
    /**
     * Binds a view already inflated from uc_login_retain_view, using the default component.
     */
    public static UcLoginRetainViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static UcLoginRetainViewBinding bind(@NonNull View view, @Nullable Object component) {
        return (UcLoginRetainViewBinding)bind(component, view, R.layout.uc_login_retain_view);
    }
}
