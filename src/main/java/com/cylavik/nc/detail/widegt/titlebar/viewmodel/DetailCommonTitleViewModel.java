/*
 * Holds the observable state and the click routing for the detail page's shared title bar. Each
 * setter writes one value into the shared titleHolder, where a bound view can observe it. Each
 * click handler forwards a title-bar tap to whichever listener was last passed to
 * setClickListener. Until a listener is set, or after it is set to null, every click does nothing.
 */
package com.cylavik.nc.detail.widegt.titlebar.viewmodel;

import android.graphics.drawable.Drawable;

import com.cylavik.nc.detail.widegt.titlebar.DetailCommonTitleClickListener;
import com.cylavik.nc.detail.widegt.titlebar.pojo.DetailCmmonTitleHolder;

import common.core.mvvm.components.IViewModel;

/**
 * 详情页通用title ViewModel
 */

public class DetailCommonTitleViewModel implements IViewModel {

    /**
     * 左侧的返回按钮点击
     */
    public void onBackClicked() {
        // A tap that arrives while no listener is set is dropped silently. It does not throw.
        if (this.clickListener != null) {
            this.clickListener.onBackClick();
        }
    }
    /**
     * 右边的顶部分享按钮的点击
     */
    public void onShareClicked() {
        if (this.clickListener != null) {
            // The share tap is reported as the listener's first right-container click.
            this.clickListener.onRightContainerClick();
        }
    }

    /**
     * 右边收藏按钮的点击
     */
    public void onFavoriteClicked() {
        if (this.clickListener != null) {
            // The favorite tap maps to the listener's second right-container callback.
            this.clickListener.onRightContainer2Click();
        }
    }

    /**
     * 右边的咨询点击
     */
    public void onServiceClicked() {
        if (this.clickListener != null) {
            // The consult tap maps to the listener's third right-container callback.
            this.clickListener.onRightContainer3Click();
        }
    }

    /**
     * The field is final, so a view bound to this holder always sees the same object. The setters
     * change only the values inside it.
     */
    public final DetailCmmonTitleHolder titleHolder = new DetailCmmonTitleHolder();

    /**
     * 设置title的背景色
     */
    public void setTitleBarColor(int color) {
        // Each setter writes a different holder field and touches nothing else, so the order in
        // which callers invoke them does not change the result.
        titleHolder.titleColor.set(color);
    }

    /**
     * 设置title中文本附件的文字颜色
     */
    public void setTitleBarTextColor(int color) {
        titleHolder.subtitleSize.set(color);
    }

    /**
     * 设置title
     */
    public void setTitleText(String title) {
        titleHolder.title.set(title);
    }

    /**
     * 设置title是否可见
     */
    public void setTitleBarVisible(boolean visible) {
        titleHolder.showDivider.set(visible);
    }

    /**
     * 设置title右边展示的内容
     */
    public void setSubtitleText(String subtitle) {
        titleHolder.subtitle.set(subtitle);
    }

    /**
     * 设置左边返回按钮的图片
     */
    public void setLeftIcon(Drawable drawable) {
        titleHolder.backIcon.set(drawable);
    }

    /**
     * 设置右边图标
     */
    public void setRightIcon(Drawable drawable) {
        titleHolder.rightIcon.set(drawable);
    }

    /**
     * 右边总控制区更多icon
     */
    public void setMoreIcon(Drawable drawable) {
        titleHolder.leftIcon.set(drawable);
    }

    /**
     * 返回按钮是否可见
     */
    public void setBackVisible(boolean visible) {
        titleHolder.showRightContainer.set(visible);
    }

    /**
     * 分享按钮是否可见
     */
    public void setShareVisible(boolean visible) {
        titleHolder.showRightContainer2.set(visible);
    }

    /**
     * 收藏按钮是否可见
     */
    public void setFavoriteVisible(boolean visible) {
        titleHolder.showRightContainer3.set(visible);
    }

    /**
     * 咨询按钮是否可见
     */
    public void setServiceVisible(boolean visible) {
        titleHolder.showTitleBarBackground.set(visible);
    }

    /**
     * 右边总控制区更多按钮是否可见
     */
    public void setMoreVisible(boolean visible) {
        titleHolder.showMarquee.set(visible);
    }

    /**
     * 右边搜索按钮是否可见
     */
    public void setSearchVisible(boolean visible) {
        titleHolder.showSubtitle.set(visible);
    }

    /**
     * 分割线是否可见
     */
    public void setDividerVisible(boolean visible) {
        titleHolder.visible.set(visible);
    }

    /**
     * This stays null until setClickListener runs. Each later call replaces the listener rather
     * than adding one, so at most one listener receives clicks.
     */
    private DetailCommonTitleClickListener clickListener;

    public void setClickListener(DetailCommonTitleClickListener listener) {
        // Passing null here turns every click handler above back into a no-op.
        this.clickListener = listener;
    }

}
