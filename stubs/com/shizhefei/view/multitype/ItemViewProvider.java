package com.shizhefei.view.multitype;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for MultiTypeView's item view provider (com.shizhefei:MultiTypeView, not served):
 * makes the view of one kind of item and binds an item of that kind to it.
 */
public abstract class ItemViewProvider<T> {

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup parent);

    public abstract void onBindView(View view, T data);
}
