/*
 * Exposes the app icon and label views of a toast shell layout as public fields; with no bindable
 * variables, it only holds view references for callers.
 */
package com.cylavik.nc.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class NcLoginToastShellViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final TextView toastLabel;

    protected NcLoginToastShellViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView appIcon, TextView toastLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appIcon = appIcon;
        this.toastLabel = toastLabel;
    }

}
