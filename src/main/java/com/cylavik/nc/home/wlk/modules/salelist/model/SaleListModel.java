/*
 * Home-feed item for a seller-list entry with a title, content, link text, link target and
 * tracking data, typed as TYPE_SALE_LIST. Equality and hashing cover all five fields plus the base
 * class's state.
 */
package com.cylavik.nc.home.wlk.modules.salelist.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.agent.model.BaseHomeItemModel;
import common.core.mvvm.agent.model.MTIModel;

public class SaleListModel extends BaseHomeItemModel {

    /**
     * 标题
     */
    @SerializedName("title")
    public String title;

    /**
     * 内容
     */
    @SerializedName("content")
    public String content;

    /**
     * 链接文案
     */
    @SerializedName("linkText")
    public String linkText;

    /**
     * 链接跳转落地页
     */
    @SerializedName("linkUrl")
    public String linkUrl;

    /**
     * mti
     */
    @SerializedName("mti")
    public MTIModel mti;

    /**
     * Type tag read by the base class to pick the sale-list entry.
     */
    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_SALE_LIST.getType();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SaleListModel)) return false;
        // Base-class state must match before the fields are compared.
        if (!super.equals(o)) return false;

        SaleListModel that = (SaleListModel) o;

        if (title != null ? !title.equals(that.title) : that.title != null) return false;
        if (linkText != null ? !linkText.equals(that.linkText) : that.linkText != null) return false;
        if (linkUrl != null ? !linkUrl.equals(that.linkUrl) : that.linkUrl != null) return false;
        if (mti != null ? !mti.equals(that.mti) : that.mti != null) return false;
        // content is compared last here but is mixed into the hash before mti. The order differs,
        // yet both methods use the same five fields, so equal models still hash equally.
        return content != null ? content.equals(that.content) : that.content == null;
    }

    /**
     * Starts from super.hashCode() and folds in each field with a factor of 31, counting null as
     * 0.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (title != null ? title.hashCode() : 0);
        result = 31 * result + (linkText != null ? linkText.hashCode() : 0);
        result = 31 * result + (linkUrl != null ? linkUrl.hashCode() : 0);
        result = 31 * result + (content != null ? content.hashCode() : 0);
        result = 31 * result + (mti != null ? mti.hashCode() : 0);
        return result;
    }
}
