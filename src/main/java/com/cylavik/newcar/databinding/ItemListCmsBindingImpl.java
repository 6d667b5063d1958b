package com.cylavik.newcar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The binding that the app's mapper makes for item_list_cms: the layout's root, with no variable
 * or view of its own yet (nothing in the build reads one).
 */
public class ItemListCmsBindingImpl extends ViewDataBinding {

    public ItemListCmsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
