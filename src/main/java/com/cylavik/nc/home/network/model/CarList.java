/*
 * Gson model for the new-car recommendation list: a title, a link for more, and the car items.
 * Each CarListItem is a ListItem that reports the same fixed type whatever its contents. Its
 * equals and hashCode cover all 23 declared fields plus whatever ListItem compares, so two items
 * match only when every server value matches. When adding a field, add it to both methods so they
 * keep the same field set.
 */
package com.cylavik.nc.home.network.model;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonElement;
import com.cylavik.nc.core.network.model.CarLabels;
import com.cylavik.nc.core.network.model.TagActivity;
import com.cylavik.nc.core.network.model.TagStyle;
import com.cylavik.nc.home.agent.base.HomeTypeEnum;

import common.core.mvvm.model.ListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 车型列表
 */
public class CarList {
    @SerializedName("title")
    public String title;
    @SerializedName("more_url")
    public String moreUrl;
    /**
     * Starts as an empty list, so a response without the data key still yields a list; an explicit
     * JSON null replaces it with null.
     */
    @SerializedName("data")
    public List<CarListItem> data = new ArrayList<>();

    /**
     * Every field comes straight from the server JSON; the ListItem hook buildId is overridden
     * below.
     */
    public static class CarListItem extends ListItem {
        @SerializedName("id")
        public String id;
        @SerializedName("chekuan_id")
        public String chekuanId;
        @SerializedName("new_chexing")
        public String newChexing;
        @SerializedName("niankuan")
        public String niankuan;
        @SerializedName("pinpai")
        public String pinpai;
        @SerializedName("chexi")
        public String chexi;
        /**
         * Amounts arrive as strings and equals compares them as text, so "1.0" and "1.00" count as
         * different.
         */
        @SerializedName("down_payments")
        public String downPayments;
        @SerializedName("month_pay")
        public String monthPay;
        @SerializedName("backimage")
        public String backimage;
        @SerializedName("tag")
        public String tag;
        @SerializedName("order")
        public String order;
        @SerializedName("to_uri")
        public String toUri;
        @SerializedName("title")
        public String title;
        @SerializedName("left_desc")
        public String leftDesc;
        @SerializedName("right_desc")
        public String rightDesc;
        /**
         * tagActivity, label and slogan are nested Gson objects; equals and hashCode defer to
         * those types' own methods.
         */
        @SerializedName("tag_activity")
        public TagActivity tagActivity;
        @SerializedName("label")
        public CarLabels label;
        @SerializedName("slogan")
        public TagStyle slogan;
        // 能否全款金融
        @SerializedName("support_fullprice_loan")
        public int supportFullpriceLoan;
        // 金融左内容
        @SerializedName("loan_left_desc")
        public String loanLeftDesc;
        // 金融右内容
        @SerializedName("loan_right_desc")
        public String loanRightDesc;
        // 全款左内容
        @SerializedName("fullprice_desc")
        public String fullpriceDesc;
        /**
         * Raw JSON subtree kept unparsed; Gson's JsonElement compares by content, so identical
         * trees from two responses still match.
         */
        @SerializedName("data")
        public JsonElement data;

        /**
         * Returns the TYPE_NEWCAR_RECOMMEND value for every item, so no field of the item affects
         * it.
         */
        @Override
        protected Integer buildId() {
            return HomeTypeEnum.TYPE_NEWCAR_RECOMMEND.getType();
        }

        /**
         * Checks identity, then type, then ListItem's own equality, then each field null-safely:
         * two nulls match, and a null against a value does not. Because the type test is
         * instanceof, an instance of a subclass can pass here when its fields match.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof CarListItem)) return false;
            if (!super.equals(o)) return false;

            CarListItem that = (CarListItem) o;

            // The int flag is checked first as the cheapest test; an item with 1 never equals one
            // with 0, even when every string matches.
            if (supportFullpriceLoan != that.supportFullpriceLoan) return false;
            // Each line follows one pattern: if this field is null the other must be null too, and
            // otherwise String.equals decides; id null against id "7" returns false here.
            if (id != null ? !id.equals(that.id) : that.id != null) return false;
            if (chekuanId != null ? !chekuanId.equals(that.chekuanId) : that.chekuanId != null)
                return false;
            if (newChexing != null ? !newChexing.equals(that.newChexing) : that.newChexing != null)
                return false;
            if (niankuan != null ? !niankuan.equals(that.niankuan) : that.niankuan != null)
                return false;
            if (pinpai != null ? !pinpai.equals(that.pinpai) : that.pinpai != null) return false;
            if (chexi != null ? !chexi.equals(that.chexi) : that.chexi != null) return false;
            if (downPayments != null ? !downPayments.equals(that.downPayments) : that.downPayments != null)
                return false;
            if (monthPay != null ? !monthPay.equals(that.monthPay) : that.monthPay != null)
                return false;
            if (backimage != null ? !backimage.equals(that.backimage) : that.backimage != null)
                return false;
            if (tag != null ? !tag.equals(that.tag) : that.tag != null) return false;
            if (order != null ? !order.equals(that.order) : that.order != null) return false;
            if (toUri != null ? !toUri.equals(that.toUri) : that.toUri != null) return false;
            if (title != null ? !title.equals(that.title) : that.title != null) return false;
            if (leftDesc != null ? !leftDesc.equals(that.leftDesc) : that.leftDesc != null)
                return false;
            if (rightDesc != null ? !rightDesc.equals(that.rightDesc) : that.rightDesc != null)
                return false;
            if (tagActivity != null ? !tagActivity.equals(that.tagActivity) : that.tagActivity != null)
                return false;
            if (label != null ? !label.equals(that.label) : that.label != null) return false;
            if (slogan != null ? !slogan.equals(that.slogan) : that.slogan != null) return false;
            if (loanLeftDesc != null ? !loanLeftDesc.equals(that.loanLeftDesc) : that.loanLeftDesc != null)
                return false;
            if (loanRightDesc != null ? !loanRightDesc.equals(that.loanRightDesc) : that.loanRightDesc != null)
                return false;
            if (fullpriceDesc != null ? !fullpriceDesc.equals(that.fullpriceDesc) : that.fullpriceDesc != null)
                return false;
            // The last field gives the result directly, true only when data also matches.
            return data != null ? data.equals(that.data) : that.data == null;

        }

        /**
         * Seeds with ListItem's hash and folds in the same 23 fields that equals checks, each step
         * computing result = 31 * result + h with 0 for null, so equal items always hash equally.
         */
        @Override
        public int hashCode() {
            int result = super.hashCode();
            // Example: with only id set and super.hashCode() returning 0, result here is
            // id.hashCode(); each of the 22 later steps multiplies it by 31 and adds 0, with int
            // overflow wrapping silently.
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
            result = 31 * result + (tagActivity != null ? tagActivity.hashCode() : 0);
            result = 31 * result + (label != null ? label.hashCode() : 0);
            result = 31 * result + (slogan != null ? slogan.hashCode() : 0);
            // The int flag is added as-is, so 0 and 1 differ by exactly 1 at this step before the
            // remaining multiplications.
            result = 31 * result + supportFullpriceLoan;
            result = 31 * result + (loanLeftDesc != null ? loanLeftDesc.hashCode() : 0);
            result = 31 * result + (loanRightDesc != null ? loanRightDesc.hashCode() : 0);
            result = 31 * result + (fullpriceDesc != null ? fullpriceDesc.hashCode() : 0);
            result = 31 * result + (data != null ? data.hashCode() : 0);
            return result;
        }
    }
}
