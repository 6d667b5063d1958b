/*
 * Declares a binding for the splash fragment layout with no named views or bindable values, only a
 * root.
 */
package com.cylavik.nc.splash.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentSplashBinding extends ViewDataBinding {

    protected FragmentSplashBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
