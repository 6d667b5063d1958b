/*
 * Declares the binding for a setting row. It holds handles for top and bottom dividers, left and
 * right icons and containers, and title, subtitle, value and action text views, plus a bindable
 * click listener. It only stores the references passed to its constructor and declares no setter,
 * so the views are reached through these final fields.
 */
package com.cylavik.nc.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class NcMineItemMineSettingLayoutBinding extends ViewDataBinding {
    /**
     * The only bindable value. No setter is declared in this class, so a subclass decides how the
     * listener is assigned.
     */
    @Bindable
    protected View.OnClickListener mClickListener;

    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView actionView;

    protected NcMineItemMineSettingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View topDivider
        , View bottomDivider
        , ImageView leftIcon
        , ImageView rightIcon
        , LinearLayout leftContainer
        , LinearLayout rightContainer
        , TextView titleView
        , TextView subtitleView
        , TextView valueView
        , TextView actionView
    ) {
        // The superclass receives the binding component, the root and the local field count. Each
        // view argument is then stored unchanged in the matching final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.actionView = actionView;
    }

}
