/*
 * Gson model for the home page's car recommendation floor. The outer class holds only DataBean,
 * one recommended car with its ids, names, prices, images, link, descriptions, and tag, label and
 * slogan objects. DataBean extends BaseHomeItemModel and reports its type through createType. Its
 * equals and hashCode cover every field plus whatever the parent's equals and hashCode cover, so
 * two beans built from the same data compare equal.
 */
package com.cylavik.nc.home.net.model;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.CarActivityTag;
import com.cylavik.nc.core.network.model.Label;
import com.cylavik.nc.core.network.model.Slogan;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.agent.model.BaseHomeItemModel;

/**
 * 首页 车列表 model
 */
public class HomeCarListModel {

    /**
     * 购车推荐楼层
     */
    public static class DataBean extends BaseHomeItemModel {

        /**
         * Supplies the parent model with this item's type, the value of
         * HomeTypeEnum.TYPE_NEWCAR_RECOMMEND.
         */
        @Override
        protected Integer createType() {
            return HomeTypeEnum.TYPE_NEWCAR_RECOMMEND.getType();
        }

        /**
         * 唯一 id
         */
        @SerializedName("id")
        public String id;

        /**
         * 车款id
         */
        @SerializedName("chekuan_id")
        public String chekuanId;

        /**
         * 车型
         */
        @SerializedName("new_chexing")
        public String newChexing;

        /**
         * 年款
         */
        @SerializedName("niankuan")
        public String niankuan;

        /**
         * 品牌
         */
        @SerializedName("pinpai")
        public String pinpai;

        /**
         * 车系
         */
        @SerializedName("chexi")
        public String chexi;

        /**
         * 首付
         */
        @SerializedName("down_payments")
        public String downPayments;

        /**
         * 月供
         */
        @SerializedName("month_pay")
        public String monthPay;

        /**
         * 车型图
         */
        @SerializedName("backimage")
        public String backimage;

        /**
         * 标签
         */
        @SerializedName("tag")
        public String tag;

        /**
         * 顺序
         */
        @SerializedName("order")
        public String order;

        /**
         * 跳转uri
         */
        @SerializedName("to_uri")
        public String toUri;

        /**
         * 主title
         */
        @SerializedName("title")
        public String title;

        /**
         * left desc
         */
        @SerializedName("left_desc")
        public String leftDesc;

        /**
         * right desc
         */
        @SerializedName("right_desc")
        public String rightDesc;

        /**
         * 优惠类型
         */
        @SerializedName("tag_activity")
        public CarActivityTag tagActivity;

        /**
         * 标签
         */
        @SerializedName("label")
        public Label label;

        /**
         * slogan
         */
        @SerializedName("slogan")
        public Slogan slogan;

        /**
         * 全款类型
         */
        @SerializedName("support_fullprice_loan")
        public int supportFullpriceLoan;

        /**
         * 贷款左侧描述
         */
        @SerializedName("loan_left_desc")
        public String loanLeftDesc;

        /**
         * 贷款右侧描述
         */
        @SerializedName("loan_right_desc")
        public String loanRightDesc;

        /**
         * 全款描述
         */
        @SerializedName("fullprice_desc")
        public String fullpriceDesc;

        /**
         * 附加数据对象
         */
        @SerializedName("data")
        public JsonElement data;

        /**
         * Checks stop at the first difference, in this order: identity, type, the parent's equals,
         * the primitive supportFullpriceLoan, then each reference field.
         */
        @Override
        public boolean equals(Object obj) {
            // An object always equals itself, and this returns before any field check.
            if (this == obj) {
                return true;
            }
            // instanceof also rejects null, so equals(null) returns false before any field is
            // read.
            if (!(obj instanceof DataBean)) {
                return false;
            }
            // Calling the parent first makes whatever BaseHomeItemModel compares part of this
            // equality.
            if (!super.equals(obj)) {
                return false;
            }

            DataBean dataBean = (DataBean) obj;

            if (supportFullpriceLoan != dataBean.supportFullpriceLoan) {
                return false;
            }
            // Each reference field follows one pattern: a non-null field must equals() the
            // other's, and a null field matches only null. Example: id "7" against "7" passes; id
            // null against "7" returns false.
            if (id != null ? !id.equals(dataBean.id) : dataBean.id != null) {
                return false;
            }
            if (chekuanId != null ? !chekuanId.equals(dataBean.chekuanId) : dataBean.chekuanId != null) {
                return false;
            }
            if (newChexing != null ? !newChexing.equals(dataBean.newChexing) : dataBean.newChexing != null) {
                return false;
            }
            if (niankuan != null ? !niankuan.equals(dataBean.niankuan) : dataBean.niankuan != null) {
                return false;
            }
            if (pinpai != null ? !pinpai.equals(dataBean.pinpai) : dataBean.pinpai != null) {
                return false;
            }
            if (chexi != null ? !chexi.equals(dataBean.chexi) : dataBean.chexi != null) {
                return false;
            }
            // Prices are strings here, so "1.0" and "1.00" count as different.
            if (downPayments != null ? !downPayments.equals(dataBean.downPayments) : dataBean.downPayments != null) {
                return false;
            }
            if (monthPay != null ? !monthPay.equals(dataBean.monthPay) : dataBean.monthPay != null) {
                return false;
            }
            if (backimage != null ? !backimage.equals(dataBean.backimage) : dataBean.backimage != null) {
                return false;
            }
            if (tag != null ? !tag.equals(dataBean.tag) : dataBean.tag != null) {
                return false;
            }
            // order is a string compared as text, so "01" and "1" differ.
            if (order != null ? !order.equals(dataBean.order) : dataBean.order != null) {
                return false;
            }
            if (toUri != null ? !toUri.equals(dataBean.toUri) : dataBean.toUri != null) {
                return false;
            }
            if (title != null ? !title.equals(dataBean.title) : dataBean.title != null) {
                return false;
            }
            if (leftDesc != null ? !leftDesc.equals(dataBean.leftDesc) : dataBean.leftDesc != null) {
                return false;
            }
            if (rightDesc != null ? !rightDesc.equals(dataBean.rightDesc) : dataBean.rightDesc != null) {
                return false;
            }
            // tagActivity, label and slogan are compared with their own classes' equals, so their
            // equality depends on those classes.
            if (tagActivity != null ? !tagActivity.equals(dataBean.tagActivity) : dataBean.tagActivity != null) {
                return false;
            }
            if (label != null ? !label.equals(dataBean.label) : dataBean.label != null) {
                return false;
            }
            if (slogan != null ? !slogan.equals(dataBean.slogan) : dataBean.slogan != null) {
                return false;
            }
            // The loan and full-price descriptions are checked like the others; an empty "" and a
            // null are not equal.
            if (loanLeftDesc != null ? !loanLeftDesc.equals(dataBean.loanLeftDesc) : dataBean.loanLeftDesc != null) {
                return false;
            }
            if (loanRightDesc != null ? !loanRightDesc.equals(dataBean.loanRightDesc) : dataBean.loanRightDesc != null) {
                return false;
            }
            if (fullpriceDesc != null ? !fullpriceDesc.equals(dataBean.fullpriceDesc) : dataBean.fullpriceDesc != null) {
                return false;
            }
            // The last field decides the result directly; data relies on JsonElement's equals.
            return data != null ? data.equals(dataBean.data) : dataBean.data == null;
        }

        /**
         * Must cover the same fields as equals so that equal beans hash alike; a field added to
         * one method has to be added to the other.
         */
        @Override
        public int hashCode() {
            // Seeds the hash with the parent's hash, matching the super.equals call in equals.
            // Each step then computes 31 * result plus the field's hash, or 0 for null; int
            // overflow just wraps.
            int result = super.hashCode();
            result = 31 * result + (id != null ? id.hashCode() : 0);
            result = 31 * result + (chekuanId != null ? chekuanId.hashCode() : 0);
            result = 31 * result + (newChexing != null ? newChexing.hashCode() : 0);
            result = 31 * result + (niankuan != null ? niankuan.hashCode() : 0);
            result = 31 * result + (pinpai != null ? pinpai.hashCode() : 0);
            result = 31 * result + (chexi != null ? chexi.hashCode() : 0);
            result = 31 * result + (downPayments != null ? downPayments.hashCode() : 0);
            result = 31 * result + (monthPay != null ? monthPay.hashCode() : 0);
            result = 31 * result + (backimage != null ? backimage.hashCode() : 0);
            result = 31 * result + (tag != null ? tag.hashCode() : 0);
            result = 31 * result + (order != null ? order.hashCode() : 0);
            result = 31 * result + (toUri != null ? toUri.hashCode() : 0);
            result = 31 * result + (title != null ? title.hashCode() : 0);
            result = 31 * result + (leftDesc != null ? leftDesc.hashCode() : 0);
            result = 31 * result + (rightDesc != null ? rightDesc.hashCode() : 0);
            // These nested objects contribute through their own hashCode, which must agree with
            // their equals for this hash to stay consistent.
            result = 31 * result + (tagActivity != null ? tagActivity.hashCode() : 0);
            result = 31 * result + (label != null ? label.hashCode() : 0);
            result = 31 * result + (slogan != null ? slogan.hashCode() : 0);
            // The primitive int is added directly. Its position here differs from its place in
            // equals, which is harmless because the hash order only has to stay fixed, not match
            // equals.
            result = 31 * result + supportFullpriceLoan;
            result = 31 * result + (loanLeftDesc != null ? loanLeftDesc.hashCode() : 0);
            result = 31 * result + (loanRightDesc != null ? loanRightDesc.hashCode() : 0);
            result = 31 * result + (fullpriceDesc != null ? fullpriceDesc.hashCode() : 0);
            // Example: a bean whose 23 fields are all null or 0 ends up as the parent hash times
            // 31 to the 23rd, wrapped to an int.
            result = 31 * result + (data != null ? data.hashCode() : 0);
            return result;
        }
    }
}
