package com.cylavik.newcar.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.cylavik.newcar.R;

/**
 * The binding that the app's mapper makes for fragment_main: the older main screen's tab bar and
 * pager, with no variable.
 */
public class FragmentMainBindingImpl extends MainFragmentBinding {

    public FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, root.findViewById(R.id.tab_layout), root.findViewById(R.id.view_pager));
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
