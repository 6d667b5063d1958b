package com.cylavik.im.ui.base;

/**
 * A presenter, attached to its screen while the screen lives.
 */
public interface IBasePresenter<V> {
    void attachView(V view);

    void detachView();
}
