/*
 * Holds the observable display state of a limited-time banner: a progress percentage and its
 * visibility, time title and subtitle text, and the colors of the texts and the charging line.
 * Setting any field notifies the views bound to it, so callers change the UI by writing values
 * here.
 */
package com.cylavik.nc.detail.modules.bannerlimit.holder;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Color;

/**
 * Texts start empty, colors start black, and both progress fields start at 0 until a caller sets
 * them.
 */
public class BannerLimitHolder {

    /**
     * 进度百分比
     * 进度为0时为1
     * 0-1之间时为进度*100
     * 其余情况为-1
     */
    public ObservableInt progressPercent = new ObservableInt(0);

    //限时抢购时间标题
    public ObservableField<String> timeTitle = new ObservableField<>("");

    //时间标题文字颜色
    public ObservableInt timeTitleColor = new ObservableInt(Color.BLACK);

    //限时抢购时间副标题
    public ObservableField<String> subTimeTitle = new ObservableField<>("");

    //时间副标题文字颜色
    public ObservableInt subTimeTitleColor = new ObservableInt(Color.BLACK);

    //进度无效时为0, 否则为5
    public ObservableInt progressVisibility = new ObservableInt(0);

    //标题文字颜色
    public ObservableInt titleColor = new ObservableInt(Color.BLACK);

    //副标题文字颜色
    public ObservableInt subTitleColor = new ObservableInt(Color.BLACK);

    //充电标题文字颜色
    public ObservableInt chargingTitleColor = new ObservableInt(Color.BLACK);

    //充电线颜色
    public ObservableInt chargingLineColor = new ObservableInt(Color.BLACK);
}
