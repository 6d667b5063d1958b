/*
 * Owns the title bar holder state and relays click events to a single optional listener. The view
 * binds the holder and calls the click methods, and outside code drives the alpha and visibility
 * through the setters and receives clicks by registering a listener.
 */
package com.cylavik.nc.detail.modules.video.titlebar.viewmodel;

import com.cylavik.nc.detail.modules.video.titlebar.listener.DisappearTitleListener;
import com.cylavik.nc.detail.modules.video.titlebar.pojo.DisappearTitleHolder;

import common.core.mvvm.components.IViewModel;

public class DisappearTitleViewModel implements IViewModel {

    /**
     * Only one listener is kept, and each call to setListener replaces the previous one; passing
     * null disables the click callbacks.
     */
    private DisappearTitleListener listener;

    public final DisappearTitleHolder holder = new DisappearTitleHolder();

    public void setAlpha(float alpha) {
        // Alpha goes into the observable holder, so a bound layout picks up the change.
        holder.alpha.set(alpha);
    }

    public void setVisible(boolean visible) {
        holder.visible.set(visible);
    }

    public void onBackClick() {
        // A click that arrives before any listener is registered is simply dropped.
        if (listener != null) {
            listener.onBackClick();
        }
    }

    public void onShareClick() {
        if (listener != null) {
            listener.onShareClick();
        }
    }

    public void setListener(DisappearTitleListener listener) {
        this.listener = listener;
    }

    public void onCallClick() {
        if (listener != null) {
            listener.onCallClick();
        }
    }
}
