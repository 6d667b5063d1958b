package com.cylavik.newcar.databinding;

import android.view.LayoutInflater;
import android.view.View;

import com.cylavik.newcar.R;

/**
 * The binding of the car list's footer (list_footer): the line that ends a list that is fully
 * loaded.
 */
public class ListFooterBinding extends android.databinding.ViewDataBinding {

    public final View footerView;

    private ListFooterBinding(View root) {
        super(null, root, 0);
        footerView = root.findViewById(R.id.footer_view);
        setRootTag(root);
    }

    public static ListFooterBinding inflate(LayoutInflater inflater) {
        return new ListFooterBinding(inflater.inflate(R.layout.list_footer, null, false));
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
