/*
 * Gson model for one banner, holding its image, template id, timing, visibility and up to two
 * buttons; isValid checks that the fields its template needs are present.
 */
package com.cylavik.nc.core.network.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * 单个Banner项
 */
public class BannerItem {
    @SerializedName("id")
    public String bannerId;
    @SerializedName("template_id")
    public int templateId = 0;
    @SerializedName("end_time")
    public long endTime = 0;
    @SerializedName("is_show")
    public boolean isShow = false;
    @SerializedName("type")
    public String type = "";
    @SerializedName("space_time")
    public String spaceTime = "";
    @SerializedName("img_url")
    public String imgUrl;
    @SerializedName("img_link")
    public String imgLink;
    @SerializedName("main_button_name")
    public String mainButtonName;
    @SerializedName("main_button_link")
    public String mainButtonLink;
    @SerializedName("secondary_button_name")
    public String secondaryButtonName;
    @SerializedName("secondary_button_link")
    public String secondaryButtonLink;

    /**
     * Checks imgUrl first, then the fields each template needs: template 1 needs imgLink, template
     * 2 needs the main button name and link, and template 3 needs both buttons. Any other
     * templateId, including the default 0, is invalid. For example, templateId 2 with imgUrl and
     * the main button set, but no secondary button, returns true.
     */
    public boolean isValid() {
        // 图片链接不为空
        if (TextUtils.isEmpty(imgUrl)) {
            return false;
        }
        switch (templateId) {
            case 1:
                return !TextUtils.isEmpty(imgLink);
            case 2:
                return !TextUtils.isEmpty(mainButtonName)
                        && !TextUtils.isEmpty(mainButtonLink);
            case 3:
                return !TextUtils.isEmpty(mainButtonName)
                        && !TextUtils.isEmpty(mainButtonLink)
                        && !TextUtils.isEmpty(secondaryButtonName)
                        && !TextUtils.isEmpty(secondaryButtonLink);
        }
        // Reached for any templateId other than 1, 2 or 3.
        return false;
    }
}
