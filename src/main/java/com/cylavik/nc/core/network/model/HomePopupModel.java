/*
 * Holds one home-page popup as parsed by Gson, and most fields accept either a snake_case or a
 * camelCase key, so both payload forms fill the same object. isValid decides whether the popup can
 * be drawn: an image URL is always required, and templateId decides which link and button fields
 * must also be present. getRatio supplies the image's aspect ratio and substitutes a default when
 * the payload gave none.
 */
package com.cylavik.nc.core.network.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

/**
 * 首页弹窗model
 */

public class HomePopupModel {
    /**
     * 模板类型
     */
    @SerializedName(value = "template_id", alternate = "templateId")
    public int templateId = 0;

    /**
     * 弹层id
     */
    @SerializedName("id")
    public String id;

    /**
     * 展示截止时间
     */
    @SerializedName(value = "end_time", alternate = "endTime")
    public long endTime = 0;

    /**
     * 是否开启弹窗
     */
    @SerializedName(value = "is_show", alternate = "show")
    public boolean show = false;

    /**
     * 标题
     */
    @SerializedName("title")
    public String title;

    /**
     * 图片url
     */
    @SerializedName(value = "img_url", alternate = "imgUrl")
    public String imageUrl;

    /**
     * 图片跳转链接
     */
    @SerializedName(value = "img_link", alternate = "imgLink")
    public String imageLink;


    /**
     * 按钮1
     */
    @SerializedName(value = "main_button_name", alternate = "mainButtonName")
    public String mainButtonName;
    @SerializedName(value = "main_button_link", alternate = "mainButtonLink")
    public String mainButtonLink;

    /**
     * 按钮2
     */
    @SerializedName(value = "secondary_button_name", alternate = "secondaryButtonName")
    public String secondaryButtonName;
    @SerializedName(value = "secondary_button_link", alternate = "secondaryButtonLink")
    public String secondaryButtonLink;

    /**
     * 图片弹层比例
     */
    @SerializedName(value = "ratio")
    public float ratio;


    /**
     * 弹层类型
     */
    @SerializedName("type")
    public String type = "";

    @SerializedName(value = "space_time", alternate = "spaceTime")
    public String spaceTime = "";

    /**
     * MTI
     */
    @SerializedName("mti")
    public MTIModel mti;

    /**
     * Any templateId other than 1, 2 or 3, including the default 0, makes the popup invalid.
     * Example: templateId 2 with mainButtonName set but mainButtonLink empty returns false.
     */
    public boolean isValid() {
        if (TextUtils.isEmpty(imageUrl)) {
            return false;
        }
        if (templateId == 1) {
            return !TextUtils.isEmpty(imageLink);
        }
        if (templateId == 2) {
            return !TextUtils.isEmpty(mainButtonName) && !TextUtils.isEmpty(mainButtonLink);
        }
        if (templateId == 3) {
            return !TextUtils.isEmpty(mainButtonName) && !TextUtils.isEmpty(mainButtonLink)
                    && !TextUtils.isEmpty(secondaryButtonName) && !TextUtils.isEmpty(secondaryButtonLink);
        }

        return false;
    }

    public float getRatio() {
        if (ratio <= 0) {
            // A missing, zero or negative ratio is overwritten in the field itself, so after the
            // first call the field also reads 1.81.
            ratio = 1.81f; // 默认值
        }
        return ratio;
    }
}
