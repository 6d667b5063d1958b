/*
 * Gson-mapped home-feed item for one seller, holding the id, name, label, avatar, phone, WeChat id
 * and link, and tracking data. createType ties it to the normal sale item type. equals and
 * hashCode cover every field here plus the base class's state, so two items are equal only when
 * all of them match.
 */
package com.cylavik.nc.home.wlk.modules.sale.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.agent.model.BaseHomeItemModel;
import common.core.mvvm.agent.model.MTIModel;

/**
 * 分配首页的销售商 model
 */
public class SaleModel extends BaseHomeItemModel {
    @SerializedName("salerId")
    public int salerId;

    @SerializedName("salerName")
    public String salerName;

    /**
     * 销售商信息打标签
     */
    @SerializedName("label")
    public String label;

    /**
     * 销售商头像地址
     */
    @SerializedName("salerPicUrl")
    public String salerPicUrl;

    @SerializedName("salerPhoneUrl")
    public String salerPhoneUrl;

    @SerializedName("salerWeChat")
    public String salerWeChat;

    @SerializedName("salerWeChatLink")
    public String salerWeChatLink;

    @SerializedName("mti")
    public MTIModel mti;

    /**
     * Fixed type tag read by the base class, which routes this item to the TYPE_SALE_NOMAL entry.
     */
    @Override
    protected Integer createType() {
        return HomeTypeEnum.TYPE_SALE_NOMAL.getType();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SaleModel)) return false;
        // The base class's state must match first, which keeps equals consistent with the
        // super.hashCode() that hashCode mixes in below.
        if (!super.equals(o)) return false;

        SaleModel saleModel = (SaleModel) o;

        // Each string check treats two nulls as equal and a null against a non-null value as
        // different.
        if (salerName != null ? !salerName.equals(saleModel.salerName) : saleModel.salerName != null) return false;
        if (salerPicUrl != null ? !salerPicUrl.equals(saleModel.salerPicUrl) : saleModel.salerPicUrl != null)
            return false;
        if (label != null ? !label.equals(saleModel.label) : saleModel.label != null) return false;
        if (salerPhoneUrl != null ? !salerPhoneUrl.equals(saleModel.salerPhoneUrl) : saleModel.salerPhoneUrl != null)
            return false;
        if (salerWeChat != null ? !salerWeChat.equals(saleModel.salerWeChat) : saleModel.salerWeChat != null)
            return false;
        if (salerWeChatLink != null ? !salerWeChatLink.equals(saleModel.salerWeChatLink) : saleModel.salerWeChatLink != null)
            return false;
        if (salerId != saleModel.salerId) return false;
        return mti != null ? mti.equals(saleModel.mti) : saleModel.mti == null;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal models hash alike. Two models that
        // differ only by 1 in salerId, with the same mti, differ in hash by 31, because the
        // salerId step is followed by one more multiply by 31.
        int result = super.hashCode();
        result = 31 * result + (salerName != null ? salerName.hashCode() : 0);
        result = 31 * result + (salerPicUrl != null ? salerPicUrl.hashCode() : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (salerPhoneUrl != null ? salerPhoneUrl.hashCode() : 0);
        result = 31 * result + (salerWeChat != null ? salerWeChat.hashCode() : 0);
        result = 31 * result + (salerWeChatLink != null ? salerWeChatLink.hashCode() : 0);
        result = 31 * result + salerId;
        result = 31 * result + (mti != null ? mti.hashCode() : 0);
        return result;
    }
}
