/*
 * Holds the title bar's observable state: an alpha starting at 0 and visibility starting true.
 */
package com.cylavik.nc.detail.modules.video.titlebar.model;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableFloat;

/**
 * 导航条数据模型
 */
public class TitleBarModel {
    public final ObservableFloat alpha = new ObservableFloat();
    public final ObservableBoolean visible = new ObservableBoolean(true);
}
