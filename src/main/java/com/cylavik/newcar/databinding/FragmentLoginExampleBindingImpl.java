package com.cylavik.newcar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding that the app's mapper makes for fragment_login_example (the sample login page): the first commit's LoginBinding, which maps
 * the layout's views. That binding takes the older runtime's component; the app's bindings are made
 * with none.
 */
public class FragmentLoginExampleBindingImpl extends LoginBinding {

    public FragmentLoginExampleBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(null, root);
    }
}
