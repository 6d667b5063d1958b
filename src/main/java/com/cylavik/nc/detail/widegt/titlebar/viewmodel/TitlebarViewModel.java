/*
 * Owns the title bar's state and relays its clicks. Each setter writes one field of the public
 * TitlebarState, which bound views observe. showBack, showLeftText, titleSize and rightText have
 * no setter here, so they keep their defaults unless they are written on state directly.
 * notifyBackClick and notifyRightClick forward clicks to the TitlebarCallback given to
 * setCallback.
 */
package com.cylavik.nc.detail.widegt.titlebar.viewmodel;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.cylavik.nc.detail.widegt.titlebar.TitlebarCallback;
import com.cylavik.nc.detail.widegt.titlebar.state.TitlebarState;

import common.core.mvvm.components.ViewModelMarker;

public class TitlebarViewModel implements ViewModelMarker {

    public final TitlebarState state = new TitlebarState();
    /**
     * This is null until setCallback runs, so both notify methods do nothing before then.
     */
    private TitlebarCallback callback;

    public void setTitleColor(int color) {
        // The int is boxed into the Integer field, so after this call the color is no longer null.
        state.titleColor.set(color);
    }

    public void setSubtitleColor(int color) {
        state.subtitleColor.set(color);
    }

    public void setTitle(String title) {
        state.title.set(title);
    }

    public void setSubtitle(String subtitle) {
        state.subtitle.set(subtitle);
    }

    public void setLeftIcon(Drawable drawable) {
        state.leftIcon.set(drawable);
    }

    public void setRightIcon(Drawable drawable) {
        state.rightIcon.set(drawable);
    }

    /**
     * Only a ColorDrawable is accepted, so this setter can give only a plain color background,
     * even though the field holds any Drawable.
     */
    public void setBackground(ColorDrawable drawable) {
        state.background.set(drawable);
    }

    public void setShowRight(boolean show) {
        state.showRight.set(show);
    }

    public void setShowMarquee(boolean show) {
        state.showMarquee.set(show);
    }

    public void setShowTitle(boolean show) {
        state.showTitle.set(show);
    }

    public void setLineVisible(boolean visible) {
        state.lineVisible.set(visible);
    }

    public void setCallback(TitlebarCallback callback) {
        this.callback = callback;
    }

    public void notifyBackClick() {
        if (callback != null) {
            callback.onBackClick();
        }
    }

    public void notifyRightClick() {
        if (callback != null) {
            callback.onRightClick();
        }
    }
}
