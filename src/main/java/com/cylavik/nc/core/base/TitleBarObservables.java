/*
 * Groups data-binding observables for a title bar's visibility, icon, texts and colours, so a
 * bound layout updates when any of them is set.
 */
package com.cylavik.nc.core.base;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.graphics.drawable.Drawable;

public class TitleBarObservables {
    // 根view的显示状态
    public ObservableBoolean visible;

    public ObservableField<Drawable> icon;
    public ObservableField<String> title;
    public ObservableField<Integer> titleColor;
    public ObservableField<String> subTitle;
    public ObservableField<Integer> subTitleColor;
    public ObservableField<String> rightText;
    public ObservableField<Integer> rightTextColor;

    /**
     * Creates every holder so that bindings never see a null field. The bar starts visible, while
     * the icon, texts and colours start unset.
     */
    public TitleBarObservables() {
        visible = new ObservableBoolean(true);

        icon = new ObservableField<>();
        title = new ObservableField<>();
        titleColor = new ObservableField<>();
        subTitle = new ObservableField<>();
        subTitleColor = new ObservableField<>();
        rightText = new ObservableField<>();
        rightTextColor = new ObservableField<>();
    }
}
