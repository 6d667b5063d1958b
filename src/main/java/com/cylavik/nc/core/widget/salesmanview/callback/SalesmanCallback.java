package com.cylavik.nc.core.widget.salesmanview.callback;

import android.view.View;

import com.cylavik.nc.core.widget.salesmanview.controller.SalesmanController;
import com.cylavik.nc.core.widget.salesmanview.view.SalesmanView;

/**
 * The older name of SalesmanController: the view asks it through the controller's members.
 */
public abstract class SalesmanCallback<E> extends SalesmanController<E> {

    public abstract void onViewAttached(SalesmanView salesmanView);

    public abstract boolean canShow();

    public abstract boolean canHide();

    public abstract int getState();

    public abstract void onStateChanged(int state);

    public abstract void onItemAction(View view, int action, E data);

    @Override
    public boolean isDisabled() {
        return !canShow();
    }

    /**
     * The container stays at width 0 until the callback's own state runs the animation.
     */
    @Override
    public boolean isAnimated() {
        return false;
    }

    @Override
    public void bindView(SalesmanView salesmanView) {
        onViewAttached(salesmanView);
    }

    @Override
    public void onItemClick(View view, int type, E extras) {
        onItemAction(view, type, extras);
    }

    @Override
    public void notifyState(int state) {
        onStateChanged(state);
    }
}
