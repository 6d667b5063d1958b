/*
 * Holds the title bar's display settings as observable fields, so each write is pushed to any view
 * bound to them. TitlebarViewModel owns one instance and writes to it through its setters.
 */
package com.cylavik.nc.detail.widegt.titlebar.state;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;

/**
 * By default the back button and title are shown, while the right button, left text, marquee and
 * bottom line are hidden. The subtitle starts as an empty string. The title, colors, size, icons,
 * background and right text start as null, which means unset.
 */
public class TitlebarState {

    //标题
    public final ObservableField<String> title = new ObservableField<>();

    //标题颜色
    public final ObservableField<Integer> titleColor = new ObservableField<>();

    //标题文字大小
    public final ObservableField<Integer> titleSize = new ObservableField<>();

    //副标题
    public final ObservableField<String> subtitle = new ObservableField<>("");

    //副标题的颜色
    public final ObservableField<Integer> subtitleColor = new ObservableField<>();

    //左侧图标
    public final ObservableField<Drawable> leftIcon = new ObservableField<>();

    //右侧图标
    public final ObservableField<Drawable> rightIcon = new ObservableField<>();

    //背景图
    public final ObservableField<Drawable> background = new ObservableField<>();

    //右侧文本
    public final ObservableField<String> rightText = new ObservableField<>();

    //显示返回键
    public final ObservableBoolean showBack = new ObservableBoolean(true);

    //显示右侧键
    public final ObservableBoolean showRight = new ObservableBoolean(false);

    //显示左侧文本
    public final ObservableBoolean showLeftText = new ObservableBoolean(false);

    //显示跑马灯
    public final ObservableBoolean showMarquee = new ObservableBoolean(false);

    //标题显示
    public final ObservableBoolean showTitle = new ObservableBoolean(true);

    //显示下分割线
    public final ObservableBoolean lineVisible = new ObservableBoolean(false);
}
