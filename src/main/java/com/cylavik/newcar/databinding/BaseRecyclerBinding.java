/*
 * Abstract base of a binding that exposes one RecyclerView, supplied by the subclass from its
 * mapped views, on top of ViewDataBinding's constructor.
 */
package com.cylavik.newcar.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseRecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected BaseRecyclerBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
