/*
 * Declares the public surface of a retention dialog binding: two button views exposed as fields,
 * six bindable inputs (title, message, both button texts, cancel visibility and one click
 * listener), and inflate methods for the nc_login_retention_dialog layout. Callers inflate through
 * the static methods, then feed values through the abstract setters, which the subclass turns into
 * view updates.
 */
package com.cylavik.nc.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cylavik.nc.login.R;

public abstract class NcLoginRetentionDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelButton;

    @NonNull
    public final TextView confirmButton;

    /**
     * Backing values for the setters; the subclass's executeBindings reads them into locals on
     * each pass.
     */
    @Bindable
    protected String mMessage;
    @Bindable
    protected boolean mShowCancel;
    @Bindable
    protected String mConfirmText;
    @Bindable
    protected String mCancelText;
    @Bindable
    protected String mTitle;
    @Bindable
    protected View.OnClickListener mClickListener;

    protected NcLoginRetentionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancelButton, TextView confirmButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
    }

    /**
     * Uses the default DataBindingComponent registered with DataBindingUtil, which may be null.
     */
    public static NcLoginRetentionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @SuppressWarnings("unchecked")
    @Deprecated
    public static NcLoginRetentionDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (NcLoginRetentionDialogBinding)ViewDataBinding.<NcLoginRetentionDialogBinding>inflateInternal(inflater, R.layout.nc_login_retention_dialog, null, false, component);
    }
    public abstract void setClickListener(@Nullable android.view.View.OnClickListener ClickListener);
    public abstract void setTitle(@Nullable java.lang.String Title);
    public abstract void setShowCancel(boolean ShowCancel);
    public abstract void setMessage(@Nullable java.lang.String Message);
    public abstract void setConfirmText(@Nullable java.lang.String ConfirmText);
    public abstract void setCancelText(@Nullable java.lang.String CancelText);

}
