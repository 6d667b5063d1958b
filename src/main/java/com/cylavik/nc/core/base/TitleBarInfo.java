/*
 * Describes a title bar: title text, background colour, page type, a right button given by icon
 * name, text or icon URL, and optional left and right click callbacks. The predicates read only
 * these strings through TextUtils, which treats null and "" alike as empty. A caller can check
 * hasRightBtn first, then choose between text, image, phone or share handling.
 */
package com.cylavik.nc.core.base;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 标题栏信息
 */

public class TitleBarInfo implements Serializable {
    /**
     * 右边按钮资源字符串
     */
    public String rightButtonIcon = "";
    /**
     * 右边按钮文案
     */
    public String rightButtonText = "";
    /**
     * 标题栏标题
     */
    public String title = "标题";
    /**
     * 标题背景色
     */
    public String backGroundColor = "";
    /**
     * 页面类型
     */
    public String pagetype = "";
    /**
     * 是否跳转右按钮对应页面
     */
    public boolean isSkip;
    /**
     * 右边按钮icon（网络）
     */
    public String rightButtonIconUrl = "";

    /**
     * Null unless a caller assigns it, so check before invoking. Both callback interfaces extend
     * Serializable, so the declared field types don't stop the info from being serialized.
     */
    public RightBtnClick onRightClick = null;

    public LeftBtnClick onLeftClick = null;

    /**
     * 返回键的响应点击事件
     */
    public interface LeftBtnClick extends Serializable{
        void onLeftClick();
    }

    /**
     * 右键的响应点击事件
     */
    public interface RightBtnClick extends Serializable {
        void onRightClick();
    }

    /**
     * 是否使用文本按钮
     */
    public final boolean useText() {
        // Example: icon "share" with text "" gives false, while text "Call" gives true whatever
        // the icon is.
        return hasRightBtn() && !TextUtils.isEmpty(rightButtonText);
    }

    /**
     * 是否包含电话功能
     */
    public boolean isPhoneRightBtn() {
        return TextUtils.equals(rightButtonIcon, "tel");
    }

    /**
     * 是否为ICON 图片按钮
     */
    public boolean isImageRightBtn(){
        return !TextUtils.isEmpty(rightButtonIconUrl);
    }

    /**
     * 是否为分享按钮
     */
    public boolean isShareRightBtn() {
        return TextUtils.equals(rightButtonIcon, "share") || TextUtils.equals(rightButtonIcon, "green_shared_icon");
    }

    /**
     * 是否有按钮
     */
    public boolean hasRightBtn() {
        // True when any one of the three right-button strings is non-empty.
        return !TextUtils.isEmpty(rightButtonIcon) || !TextUtils.isEmpty(rightButtonText) || !TextUtils.isEmpty(rightButtonIconUrl);
    }

    /**
     * 是否有背景色
     */
    public boolean hasBackGroundColor() {
        return !TextUtils.isEmpty(backGroundColor);
    }
}
