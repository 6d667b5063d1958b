package com.cylavik.newcar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding that the app's mapper makes for item_c_match (a match row): the first commit's MatchBinding, which maps
 * the layout's views. That binding takes the older runtime's component; the app's bindings are made
 * with none.
 */
public class ItemCMatchBindingImpl extends MatchBinding {

    public ItemCMatchBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(null, root);
    }
}
