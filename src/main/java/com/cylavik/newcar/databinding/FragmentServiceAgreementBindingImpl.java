package com.cylavik.newcar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding that the app's mapper makes for fragment_service_agreement (the service agreement page): the first commit's UserServiceBinding, which maps
 * the layout's views. That binding takes the older runtime's component; the app's bindings are made
 * with none.
 */
public class FragmentServiceAgreementBindingImpl extends UserServiceBinding {

    public FragmentServiceAgreementBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(null, root);
    }
}
