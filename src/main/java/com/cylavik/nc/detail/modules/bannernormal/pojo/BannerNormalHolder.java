/*
 * Holds four observable colours for the normal banner's bindings, each starting as black until the
 * view model sets a parsed value.
 */
package com.cylavik.nc.detail.modules.bannernormal.pojo;

import android.graphics.Color;

import androidx.databinding.ObservableInt;

public class BannerNormalHolder {

    public ObservableInt titleColor = new ObservableInt(Color.BLACK);

    public ObservableInt subTitleColor = new ObservableInt(Color.BLACK);

    public ObservableInt chargingTitleColor = new ObservableInt(Color.BLACK);

    public ObservableInt chargingLineColor = new ObservableInt(Color.BLACK);
}
