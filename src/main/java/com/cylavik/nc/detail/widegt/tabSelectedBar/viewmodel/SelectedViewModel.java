/*
 * Holds the tab bar's observable display state and relays its events. Each setter writes one field
 * of the shared TabBarHolder, which the view binds into its layout and adapter, so the change
 * reaches the screen without a direct call on the view. The two dispatch methods forward a tab
 * selection or a title bar click to the single registered TabTitleBarListener.
 */
package com.cylavik.nc.detail.widegt.tabSelectedBar.viewmodel;

import android.graphics.drawable.Drawable;

import com.cylavik.nc.detail.widegt.tabSelectedBar.listener.TabTitleBarListener;
import com.cylavik.nc.detail.widegt.tabSelectedBar.model.TabItem;
import com.cylavik.nc.detail.widegt.tabSelectedBar.pojo.TabBarHolder;

import common.core.mvvm.components.IViewModel;

public class SelectedViewModel implements IViewModel {

    /**
     * Final and created with the model, so the view and adapter bind to it once and still see
     * every later setter call.
     */
    public final TabBarHolder holder = new TabBarHolder();
    private TabTitleBarListener listener;

    /**
     * 分发选项卡选中事件
     *
     * @param item 选中的项
     */
    public void dispatchItemSelected(TabItem item, int position) {
        // With no listener set, the event is dropped silently.
        if (listener != null) {
            listener.onItemSelected(item, position);
        }
    }

    /**
     * 设置选项卡的图标
     *
     * @param icon tab图标
     */
    public void setIcon(Drawable icon) {
        holder.icon.set(icon);
    }

    /**
     * 分发选项卡TitleBar点击事件
     */
    public void dispatchTitleBarClick() {
        if (listener != null) {
            listener.onTitleBarClick();
        }
    }

    /**
     * 设置选项卡选中事件监听器
     *
     * @param listener 事件监听器
     */
    public void setListener(TabTitleBarListener listener) {
        // Only one listener is kept; a later call replaces the earlier one, and null turns
        // dispatching off.
        this.listener = listener;
    }

    /**
     * 设置选项卡的样式
     *
     * @param tabStyle 选项卡样式
     */
    public void setTabStyle(boolean tabStyle) {
        holder.tabStyle.set(tabStyle);
    }

    /**
     * 设置选项卡被选中项
     *
     * @param selectedIndex 被选中索引
     */
    public void setSelectedIndex(int selectedIndex) {
        // Only stores the index; the selected flags of the TabItem objects are not touched here.
        holder.selectedIndex.set(selectedIndex);
    }


    /**
     * 设置是否显示指示器
     *
     * @param showIndicator true显示指示器，false不显示
     */
    public void setShowIndicator(boolean showIndicator) {
        holder.showIndicator.set(showIndicator);
    }

    /**
     * 设置指示器的宽度
     *
     * @param indicatorWidth 指示器的宽度
     */
    public void setIndicatorWidth(int indicatorWidth) {
        holder.indicatorWidth.set(indicatorWidth);
    }

    /**
     * 设置指示器的透明度
     *
     * @param indicatorAlpha 指示器的透明度
     */
    public void setIndicatorAlpha(float indicatorAlpha) {
        holder.indicatorAlpha.set(indicatorAlpha);
    }

    /**
     * 是否显示底部的分割线
     *
     * @param showDivider true显示分割线，false不显示
     */
    public void setShowDivider(boolean showDivider) {
        holder.showDivider.set(showDivider);
    }

    /**
     * 设置HiddenTabBar
     *
     * @param hidden false显示TabBar，true隐藏TabBar
     */
    public void setHidden(boolean hidden) {
        holder.hidden.set(hidden);
    }

    /**
     * 设置字体大小
     *
     * @param textSize 字体大小
     */
    public void setTextSize(int textSize) {
        holder.textSize.set(textSize);
    }

    public void setEnabled(boolean enabled) {
        holder.enabled.set(enabled);
    }
}
