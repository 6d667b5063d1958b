package com.cylavik.im.ui.base.base;

import com.cylavik.im.ui.base.IBasePresenter;

/**
 * Base of the presenters: keeps the screen it drives between attachView and detachView.
 */
public abstract class SuperiorPresenter<V> implements IBasePresenter {
    protected V mView;

    public SuperiorPresenter() {
    }

    public SuperiorPresenter(V view) {
        mView = view;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void attachView(Object view) {
        mView = (V) view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    public boolean isViewAttached() {
        return mView != null;
    }

    public V getView() {
        return mView;
    }
}
