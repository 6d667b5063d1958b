package com.cylavik.nc.detail.widegt.tabSelectedBar.state;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.databinding.ObservableInt;
import android.graphics.drawable.Drawable;

/**
 * Observable fields that the tab layout binding and the tab adapter both read. Defaults:
 * underlined false, enabled true; the others start at zero, false or null until set.
 */
public class TabSelectedState {

    //图标
    public final ObservableField<Drawable> icon = new ObservableField<>();

    //是否被选中
    public final ObservableBoolean selected = new ObservableBoolean();

    //字体颜色
    public final ObservableInt textColor = new ObservableInt();

    //指示器颜色
    public final ObservableInt indicatorColor = new ObservableInt();

    //文本字体大小
    public final ObservableFloat textSize = new ObservableFloat();

    //选中后的加粗样式
    public final ObservableBoolean bold = new ObservableBoolean();

    //是否有指示器
    public final ObservableBoolean indicatorVisible = new ObservableBoolean();

    //是否有下划线
    public final ObservableBoolean underlined = new ObservableBoolean(false);

    //每个导航Tab的间距
    public final ObservableInt tabPadding = new ObservableInt();

    //是否能点击
    public final ObservableBoolean enabled = new ObservableBoolean(true);

    //未选中时的字体颜色 (the older tab title reads it)
    public final ObservableInt unselectedColor = new ObservableInt();

    //导航栏高度, 0 为默认高度 (the older tab bar reads it under this name)
    public final ObservableInt index = new ObservableInt();

    //是否显示返回图标 (the older tab bar reads it)
    public final ObservableBoolean visible = new ObservableBoolean();
}
