/*
 * Holds one tab's display state and passes its clicks on to a listener. Each setter writes a
 * single observable field of the public state, and data binding pushes that change to any bound
 * view. The two notify methods send back and item clicks to the callback given to setCallback.
 */
package com.cylavik.nc.detail.widegt.tabSelectedBar.viewmodel;

import android.graphics.drawable.Drawable;

import com.cylavik.nc.detail.widegt.tabSelectedBar.a.TabSelectListener;
import com.cylavik.nc.detail.widegt.tabSelectedBar.model.TabItem;
import com.cylavik.nc.detail.widegt.tabSelectedBar.state.TabSelectedState;

import common.core.mvvm.components.ViewModelMarker;

public class TabSelectedViewModel implements ViewModelMarker {

    public final TabSelectedState state = new TabSelectedState();

    /**
     * This is null until setCallback runs, and clicks that arrive before then are dropped without
     * error.
     */
    private TabSelectListener callback;

    public void setSelected(boolean selected) {
        state.selected.set(selected);
    }

    public void setTextColor(int color) {
        state.textColor.set(color);
    }

    public void setTextSize(float size) {
        state.textSize.set(size);
    }

    public void setBold(boolean bold) {
        state.bold.set(bold);
    }

    public void setIndicatorColor(int color) {
        state.indicatorColor.set(color);
    }

    public void setIndicatorVisible(boolean visible) {
        state.indicatorVisible.set(visible);
    }

    public void setTabPadding(int padding) {
        state.tabPadding.set(padding);
    }

    public void setUnderlined(boolean underlined) {
        state.underlined.set(underlined);
    }

    public void setCallback(TabSelectListener callback) {
        this.callback = callback;
    }

    /**
     * A back click reaches the listener as onSelectionCleared, not as a separate back event.
     */
    public void notifyBackClick() {
        if (callback != null) {
            callback.onSelectionCleared();
        }
    }

    /**
     * The item and position go to the listener unchecked, so it must cope with a null item or any
     * position value.
     */
    public void notifyItemClick(TabItem item, int position) {
        if (callback != null) {
            callback.onItemSelected(item, position);
        }
    }

    public void setIcon(Drawable drawable) {
        state.icon.set(drawable);
    }

    public void setEnabled(boolean b) {
        state.enabled.set(b);
    }
}
