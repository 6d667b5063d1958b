/*
 * Holds the observable state that the disappearing title bar layout binds to. Writes go through
 * the view model's setters, and the binding refreshes the layout whenever a value changes.
 */
package com.cylavik.nc.detail.modules.video.titlebar.pojo;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;

public class DisappearTitleHolder {
    /**
     * Starts at 0f, the ObservableFloat default, until setAlpha is called.
     */
    public final ObservableFloat alpha = new ObservableFloat();

    public final ObservableBoolean titleEnabled = new ObservableBoolean(true);

    /**
     * Starts true, so the bar shows until setVisible(false) is called.
     */
    public final ObservableBoolean visible = new ObservableBoolean(true);
}
