package com.cylavik.nc.core.widget.salesmanview.callback;

import android.view.View;

import com.cylavik.nc.core.widget.salesmanview.view.SalesmanView;

public abstract class SalesmanCallback<E> {

    public abstract void onViewAttached(SalesmanView salesmanView);

    public abstract boolean canShow();

    public abstract boolean canHide();

    public abstract int getState();

    public abstract void onStateChanged(int state);

    public abstract void onItemAction(View view, int action, E data);
}
