/*
 * Gson-mapped home feed item for a WeChat guide card. It carries a title, remaining text, button
 * text, a link, an expert profile and tracking data, and reports the TYPE_WLK_WECHAT item type.
 * Equality covers the base class's equality plus all six fields, and hashCode mixes the same
 * fields, so equal instances hash alike. The nested ExpertBean follows the same pattern over its
 * four fields.
 */
package com.cylavik.nc.home.wlk.modules.wechat.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.agent.model.BaseHomeItemModel;
import common.core.mvvm.agent.model.MTIModel;

public class WeChatGuideModel extends BaseHomeItemModel {

    @SerializedName("wechatUrl")
    public String wechatUrl;

    @SerializedName("expert")
    public ExpertBean expert;

    @SerializedName("title")
    public String title;

    @SerializedName("remaining")
    public String remaining;

    @SerializedName("buttonText")
    public String buttonText;

    @SerializedName("mti")
    public MTIModel mti;

    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_WLK_WECHAT.getType();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        // Base-class equality is checked first, so two cards that differ only in inherited fields
        // are unequal.
        if (!super.equals(o)) {
            return false;
        }

        WeChatGuideModel that = (WeChatGuideModel) o;

        // Each field comparison treats two nulls as equal and null against non-null as unequal.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        if (remaining != null ? !remaining.equals(that.remaining) : that.remaining != null) {
            return false;
        }
        if (buttonText != null ? !buttonText.equals(that.buttonText) : that.buttonText != null) {
            return false;
        }
        if (wechatUrl != null ? !wechatUrl.equals(that.wechatUrl) : that.wechatUrl != null) {
            return false;
        }
        // Expert profiles compare by value through ExpertBean.equals, not by reference.
        if (expert != null ? !expert.equals(that.expert) : that.expert != null) {
            return false;
        }
        return mti != null ? mti.equals(that.mti) : that.mti == null;
    }

    @Override
    public int hashCode() {
        // Starts from the base hash and folds in each field with a multiplier of 31, a null field
        // counting as 0. For example, if super.hashCode() is 1 and only title is set, with hash 5,
        // the first step gives 31*1+5=36. Each of the five later null fields multiplies by 31,
        // ending at 36*31^5.
        int result = super.hashCode();
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (remaining != null ? remaining.hashCode() : 0);
        result = 31 * result + (buttonText != null ? buttonText.hashCode() : 0);
        result = 31 * result + (wechatUrl != null ? wechatUrl.hashCode() : 0);
        result = 31 * result + (expert != null ? expert.hashCode() : 0);
        result = 31 * result + (mti != null ? mti.hashCode() : 0);
        return result;
    }

    /**
     * Nested expert profile whose equality and hash cover all four of its string fields.
     */
    public static class ExpertBean {
        @SerializedName("expertPicUrl")
        public String expertPicUrl;

        @SerializedName("expertId")
        public String expertId;

        @SerializedName("expertName")
        public String expertName;

        @SerializedName("expertWeChat")
        public String expertWeChat;

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (o == null || getClass() != o.getClass()) {
                return false;
            }

            ExpertBean that = (ExpertBean) o;

            // Fields are compared in a different order from their declaration, which does not
            // change the result.
            if (expertId != null ? !expertId.equals(that.expertId) : that.expertId != null) {
                return false;
            }
            if (expertName != null ? !expertName.equals(that.expertName) : that.expertName != null) {
                return false;
            }
            if (expertPicUrl != null ? !expertPicUrl.equals(that.expertPicUrl) : that.expertPicUrl != null) {
                return false;
            }
            return expertWeChat != null ? expertWeChat.equals(that.expertWeChat) : that.expertWeChat == null;
        }

        @Override
        public int hashCode() {
            // The hash starts from expertId instead of a base hash because ExpertBean extends only
            // Object.
            int result = expertId != null ? expertId.hashCode() : 0;
            result = 31 * result + (expertName != null ? expertName.hashCode() : 0);
            result = 31 * result + (expertPicUrl != null ? expertPicUrl.hashCode() : 0);
            result = 31 * result + (expertWeChat != null ? expertWeChat.hashCode() : 0);
            return result;
        }
    }
}
