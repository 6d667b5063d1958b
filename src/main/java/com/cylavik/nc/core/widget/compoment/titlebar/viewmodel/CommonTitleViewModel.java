/*
 * Keeps the title bar's state in a CommonTitleHolder and turns bar taps into listener callbacks.
 * Each setter writes one holder field, and views bound to that field refresh from it. The view
 * calls clickBack and clickRight, which forward to whichever listener was set last.
 */
package com.cylavik.nc.core.widget.compoment.titlebar.viewmodel;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.cylavik.nc.core.widget.compoment.titlebar.CommonTitleClickListener;
import com.cylavik.nc.core.widget.compoment.titlebar.pojo.CommonTitleHolder;

import common.core.mvvm.components.IViewModel;

public class CommonTitleViewModel implements IViewModel {
    public final CommonTitleHolder holder = new CommonTitleHolder();
    /**
     * This is null until setClickListener is called. While it is null, clickBack and clickRight do
     * nothing, so taps are ignored rather than failing.
     */
    private CommonTitleClickListener clickListener;

    public void clickBack() {
        if (clickListener != null) {
            clickListener.onBackClick();
        }
    }

    public void clickRight() {
        if (clickListener != null) {
            clickListener.onRightClick();
        }
    }

    public void setTitleColor(int titleColor) {
        holder.titleColor.set(titleColor);
    }

    public void setTitle(String title) {
        holder.title.set(title);
    }

    public void setRightText(String rightText) {
        holder.rightText.set(rightText);
    }

    public void setLeftText(String leftText) {
        holder.leftText.set(leftText);
    }

    public void setRightIcon(Drawable rightIcon) {
        holder.rightIcon.set(rightIcon);
    }

    public void setLeftIcon(Drawable leftIcon) {
        holder.leftIcon.set(leftIcon);
    }

    /**
     * This setter accepts only a ColorDrawable, although the holder field takes any Drawable.
     */
    public void setBackgroundDrawable(ColorDrawable backgroundDrawable) {
        holder.backgroundDrawable.set(backgroundDrawable);
    }

    public void setShowTitle(boolean isVisible) {
        holder.showTitle.set(isVisible);
    }

    /**
     * The back button is shown by default, so passing false is the way to hide it.
     */
    public void setShowBack(boolean isVisible) {
        holder.showBack.set(isVisible);
    }

    public void setShowLeft(boolean isVisible) {
        holder.showLeft.set(isVisible);
    }

    public void setShowRight(boolean isVisible) {
        holder.showRight.set(isVisible);
    }

    public void setShowDivider(boolean isVisible) {
        holder.showDivider.set(isVisible);
    }

    public void setShowShadow(boolean isVisible) {
        holder.showShadow.set(isVisible);
    }

    /**
     * Replaces the previous listener; passing null turns tap handling off again.
     */
    public void setClickListener(CommonTitleClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
