/*
 * Describes one bargain card on the home page, filled by Gson from the JSON keys named in each
 * annotation, and createType tags it with the TYPE_WLK_BARGAIN value from HomeTypeEnum.
 * BargainView reads these fields through data binding and hands mti and the inherited isErwang
 * flag to the statistics helpers. equals and hashCode use the same eight fields plus superclass
 * state, so items that compare equal also hash equal.
 */
package com.cylavik.nc.home.wlk.modules.bargain.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.agent.model.BaseHomeItemModel;
import common.core.mvvm.agent.model.MTIModel;

public class BargainModel extends BaseHomeItemModel {
    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_WLK_BARGAIN.getType();
    }

    @SerializedName("headImg")
    public String headImg; // 图片链接
    @SerializedName("linkUrl")
    public String linkUrl; // 点击之后跳转链接
    @SerializedName("content")
    public String content;
    @SerializedName("bargainTips")
    public String bargainTips; // 砍价提示
    @SerializedName("buttonText")
    public String buttonText; // 按钮文案
    @SerializedName("buttonTextColor")
    public String buttonTextColor;
    @SerializedName("buttonBgImage")
    public String buttonBgImage;
    @SerializedName("mti")
    public MTIModel mti;


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BargainModel)) {
            return false;
        }
        // Superclass state is checked first, so items that differ there are unequal even when the
        // card content is identical.
        if (!super.equals(o)) {
            return false;
        }

        BargainModel that = (BargainModel) o;

        // Each check treats two nulls as equal and a null against a value as unequal; for example,
        // a null headImg against a URL returns false.
        if (headImg != null ? !headImg.equals(that.headImg) : that.headImg != null) {
            return false;
        }
        if (linkUrl != null ? !linkUrl.equals(that.linkUrl) : that.linkUrl != null) {
            return false;
        }
        if (content != null ? !content.equals(that.content) : that.content != null) {
            return false;
        }
        if (bargainTips != null ? !bargainTips.equals(that.bargainTips) : that.bargainTips != null) {
            return false;
        }
        if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
            return false;
        }
        if (buttonTextColor != null ? !buttonTextColor.equals(that.buttonTextColor)
                : that.buttonTextColor != null) {
            return false;
        }
        if (buttonBgImage != null ? !buttonBgImage.equals(that.buttonBgImage)
                : that.buttonBgImage != null) {
            return false;
        }
        return mti != null ? mti.equals(that.mti) : that.mti == null;
    }

    @Override
    public int hashCode() {
        // Starts from the superclass hash and folds in each field in order with multiplier 31,
        // using 0 for null as equals does; with every field null the result is super.hashCode()
        // times 31 to the eighth, wrapped to int.
        int result = super.hashCode();
        result = 31 * result + (headImg != null ? headImg.hashCode() : 0);
        result = 31 * result + (linkUrl != null ? linkUrl.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (bargainTips != null ? bargainTips.hashCode() : 0);
        result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
        result = 31 * result + (buttonTextColor != null ? buttonTextColor.hashCode() : 0);
        result = 31 * result + (buttonBgImage != null ? buttonBgImage.hashCode() : 0);
        result = 31 * result + (mti != null ? mti.hashCode() : 0);
        return result;
    }
}
