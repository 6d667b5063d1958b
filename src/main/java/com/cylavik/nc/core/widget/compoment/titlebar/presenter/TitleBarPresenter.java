/*
 * Holds a title bar's state in a TitleBarViewModel and forwards clicks to one optional listener.
 * Each setter writes straight into one observable field of the public final view model, so
 * anything observing that field is told of the change.
 */
package com.cylavik.nc.core.widget.compoment.titlebar.presenter;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.cylavik.nc.core.widget.compoment.titlebar.TitleBarListener;
import com.cylavik.nc.core.widget.compoment.titlebar.viewmodel.TitleBarViewModel;

import common.core.mvvm.components.ViewModelMarker;

public class TitleBarPresenter implements ViewModelMarker {

    public final TitleBarViewModel viewModel = new TitleBarViewModel();

    /**
     * This is null until setClickListener is called. A later call replaces it, and passing null
     * detaches it.
     */
    private TitleBarListener listener;

    /**
     * A click is dropped silently when no listener is set.
     */
    public void notifyBackClick() {
        if (listener != null) {
            listener.onBackClick();
        }
    }

    public void notifyRightClick() {
        if (listener != null) {
            listener.onRightClick();
        }
    }

    /**
     * This sets only the resource id. backDrawable is a separate field, and setting one leaves the
     * other unchanged.
     */
    public void setBackIconRes(int resId) {
        viewModel.backIconRes.set(resId);
    }

    public void setTitle(String title) {
        viewModel.title.set(title);
    }

    public void setRightText(String text) {
        viewModel.rightText.set(text);
    }

    public void setRightDrawable(Drawable drawable) {
        viewModel.rightDrawable.set(drawable);
    }

    public void setBackDrawable(Drawable drawable) {
        viewModel.backDrawable.set(drawable);
    }

    /**
     * This takes a ColorDrawable, although the view-model field it writes accepts any Drawable.
     */
    public void setTitleBackground(ColorDrawable drawable) {
        viewModel.titleBackground.set(drawable);
    }

    public void setRightVisible(boolean visible) {
        viewModel.rightVisible.set(visible);
    }

    public void setShadowVisible(boolean visible) {
        viewModel.shadowVisible.set(visible);
    }

    public void setDividerVisible(boolean visible) {
        viewModel.dividerVisible.set(visible);
    }

    public void setBackVisible(boolean visible) {
        viewModel.backVisible.set(visible);
    }

    public void setClickListener(TitleBarListener listener) {
        this.listener = listener;
    }

}
