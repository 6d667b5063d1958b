/*
 * Data-binding observables for the banner's progress, texts, colors and corner radius. Each starts
 * at 0, an empty string or Color.BLACK until it is set, and bound views refresh whenever a value
 * changes.
 */
package com.cylavik.nc.detail.modules.bannerlimit.pojo;

import android.graphics.Color;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class BannerLimitHolder {

    public ObservableInt progress = new ObservableInt(0);

    public ObservableField<String> progressText = new ObservableField<>("");

    public ObservableInt progressTextColor = new ObservableInt(Color.BLACK);

    public ObservableField<String> subtitle = new ObservableField<>("");

    public ObservableInt subtitleColor = new ObservableInt(Color.BLACK);

    public ObservableInt radius = new ObservableInt(0);

    public ObservableInt backgroundColor = new ObservableInt(Color.BLACK);

    public ObservableInt progressColor = new ObservableInt(Color.BLACK);

    public ObservableInt progressBackgroundColor = new ObservableInt(Color.BLACK);

    public ObservableInt borderColor = new ObservableInt(Color.BLACK);
}
