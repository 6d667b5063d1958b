/*
 * Gson model for one car in an activity list, holding names, prices, images, links and the fields
 * of a promotion tag. toCarActivityTag turns those tag fields into a CarActivityTag, or null when
 * there is nothing worth showing.
 */
package com.cylavik.nc.home.net.model;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.CarActivityTag;

public class ActivitiesItemModel {
    //车款ID
    @SerializedName("chekuan_id")
    public String chekuanId;

    //车名
    @SerializedName("car_name")
    public String carName;

    //标签背景图
    @SerializedName("tag_bg_image")
    public String tagBgImage;

    /**
     * Upper tag line; toCarActivityTag copies it to textFirst.
     */
    @SerializedName("tag_title_up")
    public String tagTitleUp;

    /**
     * Lower tag line, copied to textSecond.
     */
    @SerializedName("tag_title_down")
    public String tagTitleDown;

    /**
     * Copied to textColor without any check, so the tag may carry a null colour.
     */
    @SerializedName("tag_title_color")
    public String tagTitleColor;

    //原月供
    @SerializedName("original_month_pay")
    public String originalMonthPay;

    //车系
    @SerializedName("chexi")
    public String chexi;

    //车图url
    @SerializedName("car_img")
    public String carImg;

    //车辆详情链接
    @SerializedName("detail_page_link")
    public String detailPageLink;

    @SerializedName("car_list_bg_color")
    public String carListBgColor;

    //全款类型
    @SerializedName("support_fullprice_loan")
    public int supportFullpriceLoan;

    @SerializedName("loan_down_payments")
    public String loanDownPayments;

    //车辆月供
    @SerializedName("loan_month_pay")
    public String loanMonthPay;

    //车辆全款
    @SerializedName("fullprice_pay")
    public String fullpricePay;

    //附加数据对象
    @SerializedName("data")
    public JsonElement data;

    /**
     * 转换为 CarActivityTag, 背景图为空或文本都为空时返回 null
     */
    public static CarActivityTag toCarActivityTag(ActivitiesItemModel model) {
        // A null model gives null instead of throwing.
        if (model == null) {
            return null;
        }
        CarActivityTag result = null;

        final String tagBgImage = model.tagBgImage;
        final String mTagTitleUp = model.tagTitleUp;
        final String tagTitleDown = model.tagTitleDown;
        final String tagTitleColor = model.tagTitleColor;

        // TextUtils.isEmpty treats null and "" alike. Example: bg "a.png" with up "" and down "x"
        // builds a tag with textFirst "" and textSecond "x". Bg "a.png" with both texts null, or
        // an empty bg, leaves result null.
        if (!TextUtils.isEmpty(tagBgImage)) {
            if (!TextUtils.isEmpty(mTagTitleUp) || !TextUtils.isEmpty(tagTitleDown)) {
                //只有 背景图,且不为空 &&  文本信息不能都为空,才予以显示
                result = new CarActivityTag();
                result.tagBg = tagBgImage;
                result.textFirst = mTagTitleUp;
                result.textSecond = tagTitleDown;
                result.textColor = tagTitleColor;

            }
        }
        return result;
    }
}
