/*
 * Holds the observable state that a title bar binds to, so writing any field updates the bound
 * views without touching them directly. Text, colour and drawable fields start null until set. The
 * boolean flags start with the back button, the shadow and the bar itself shown, and with the left
 * container, title, right menu and divider hidden.
 */
package com.cylavik.nc.core.widget.compoment.titlebar.pojo;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * Every field is final, so bindings keep one instance for the holder's whole life and only its
 * value changes.
 */
public class CommonTitleHolder {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<Integer> titleColor = new ObservableField<>();
    public final ObservableField<Integer> backgroundColor = new ObservableField<>();
    public final ObservableField<Drawable> leftIcon = new ObservableField<>();
    public final ObservableField<Drawable> rightIcon = new ObservableField<>();
    public final ObservableField<Drawable> backgroundDrawable = new ObservableField<>();
    public final ObservableField<String> leftText = new ObservableField<>();
    public final ObservableField<String> rightText = new ObservableField<>();
    public final ObservableField<Integer> subTitleColor = new ObservableField<>();
    //是否显示左边容器
    public final ObservableBoolean showLeft = new ObservableBoolean(false);
    //是否显示返回按钮
    public final ObservableBoolean showBack = new ObservableBoolean(true);
    //是否显示标题
    public final ObservableBoolean showTitle = new ObservableBoolean(false);
    //是否显示右侧菜单按钮
    public final ObservableBoolean showRight = new ObservableBoolean(false);
    //是否显示Title下方的分隔线
    public final ObservableBoolean showDivider = new ObservableBoolean(false);
    //是否显示下方的阴影
    public final ObservableBoolean showShadow = new ObservableBoolean(true);
    //标题栏是否可见
    public final ObservableBoolean visible = new ObservableBoolean(true);
    //图标颜色
    public final ObservableField<Integer> iconColor = new ObservableField<>();
}
