/*
 * Holds bindable view state: a header bean, two sale info strings, bottom and "more" area texts,
 * colours and a remark visibility flag. Every field is final, so bound views keep the same
 * observable and updates go through its set method.
 */
package com.cylavik.nc.detail.modules.finance.observable;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Color;

import com.cylavik.nc.detail.network.model.HeaderBean;

public class FinanceHolder {
    public final ObservableField<HeaderBean> header = new ObservableField<>();

    public final ObservableField<String> firstSaleInfo = new ObservableField<>();

    public final ObservableField<String> secondSaleInfo = new ObservableField<>();

    public final ObservableField<String> bottomTitle = new ObservableField<>("");

    public final ObservableField<String> bottomDescription = new ObservableField<>();

    public final ObservableField<String> moreTitle = new ObservableField<>("");

    /**
     * Colour kept as a string, unlike moreBgColor, which holds an int colour defaulting to white.
     */
    public final ObservableField<String> moreTitleColor = new ObservableField<>("");

    public final ObservableField<String> bottomRemark = new ObservableField<>("");

    /**
     * Remark starts visible until set to false.
     */
    public final ObservableBoolean bottomRemarkVisible = new ObservableBoolean(true);

    public final ObservableField<String> moreArrow = new ObservableField<>("");

    public final ObservableInt moreBgColor = new ObservableInt(Color.WHITE);
}
