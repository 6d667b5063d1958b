/*
 * Holds the title bar's changeable values as observable fields, so views bound to one instance
 * update whenever a field is set.
 */
package com.cylavik.nc.pop.titlebar.state;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.Color;

import com.cylavik.nc.core.network.model.PromoBanner;

/**
 * TitleBar状态集，管理title bar内所有可变数据
 */

public class TitleBarState {

    /**
     * 默认字体色 -- 白色
     */
    private int defaultColor = Color.argb(0xFF, 0xFF, 0xFF, 0xFF);

    public final ObservableBoolean leftVisible = new ObservableBoolean(false);
    public final ObservableField<String> title = new ObservableField<>();       //标题content
    public final ObservableBoolean showSearch = new ObservableBoolean(false);
    public final ObservableField<PromoBanner> subtitleInfo = new ObservableField<>();  //副标题
    public final ObservableBoolean showPhone = new ObservableBoolean(false);
    /**
     * Text color starts as opaque white, the packed ARGB value 0xFFFFFFFF, which reads as -1 when
     * held as an int.
     */
    public final ObservableField<Integer> textColor = new ObservableField<>(defaultColor); //字体色
}
