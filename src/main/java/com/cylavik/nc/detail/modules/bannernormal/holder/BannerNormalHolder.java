/*
 * Holds the four observable colors of a normal banner, for title, subtitle, charging title and
 * charging line. Each starts black and notifies bound views when set.
 */
package com.cylavik.nc.detail.modules.bannernormal.holder;

import android.databinding.ObservableInt;
import android.graphics.Color;

public class BannerNormalHolder {
    //标题文字颜色
    public ObservableInt titleColor = new ObservableInt(Color.BLACK);

    //副标题文字颜色
    public ObservableInt subTitleColor = new ObservableInt(Color.BLACK);

    //充电标题文字颜色
    public ObservableInt chargingTitleColor = new ObservableInt(Color.BLACK);

    //充电线颜色
    public ObservableInt chargingLineColor = new ObservableInt(Color.BLACK);
}
