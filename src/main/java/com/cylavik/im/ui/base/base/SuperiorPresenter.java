package com.cylavik.im.ui.base.base;

import com.cylavik.im.ui.base.IBasePresenter;

/**
 * Base of the presenters: keeps the screen it drives between attachView and detachView.
 */
public abstract class SuperiorPresenter<V> implements IBasePresenter<V> {
    protected V mView;

    public SuperiorPresenter(V view) {
        mView = view;
    }

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /** Whether the screen is attached (between attachView and detachView). */
    public boolean isAttached() {
        return mView != null;
    }

    protected String getTag() {
        return getClass().getSimpleName();
    }
}
