/*
 * Drives the title bar: setAlpha writes into the observable model, while show and hide go to the
 * most recently registered callback.
 */
package com.cylavik.nc.detail.modules.video.titlebar.viewmodel;

import com.cylavik.nc.detail.modules.video.titlebar.listener.TitleBarCallback;
import com.cylavik.nc.detail.modules.video.titlebar.model.TitleBarModel;

import common.core.mvvm.components.ViewModelMarker;

/**
 * 导航条业务逻辑
 */
public class TitleBarPresenter implements ViewModelMarker {

    public final TitleBarModel model = new TitleBarModel();

    /**
     * Until set, show and hide do nothing, so earlier calls are dropped.
     */
    private TitleBarCallback listener;

    public void setAlpha(float alpha) {
        model.alpha.set(alpha);
    }

    public void show() {
        if (listener != null) {
            listener.showTitle();
        }
    }

    public void hide() {
        if (listener != null) {
            listener.hideTitle();
        }
    }

    /**
     * Passing null silences show and hide again.
     */
    public void setListener(TitleBarCallback listener) {
        this.listener = listener;
    }
}
