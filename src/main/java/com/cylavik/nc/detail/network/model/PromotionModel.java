/*
 * Gson mapping of a promotion module whose entries each build their own label, a colored type
 * prefix followed by the title.
 */
package com.cylavik.nc.detail.network.model;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PromotionModel implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("title")
    public String title;

    @SerializedName("hide_line")
    public int hideLine;

    @SerializedName("promotion_list")
    public List<PromotionListBean> promotion_list;

    public static class PromotionListBean implements Serializable {
        @SerializedName("promotion_id")
        public int promotion_id;
        @SerializedName("title")
        public String title;
        @SerializedName("link")
        public String link;
        @SerializedName("type")
        public String type;

        /**
         * Null or empty type and title are first overwritten with "" in the fields themselves, so
         * the span length never reads null and later reads of the fields see "". Type "New" with
         * title " offer" gives "New offer", colored over [0, 3).
         */
        public SpannableStringBuilder getTextStyle() {
            SpannableStringBuilder listTitle = new SpannableStringBuilder();
            if (TextUtils.isEmpty(type)) {
                type = "";
            }
            if (TextUtils.isEmpty(title)) {
                title = "";
            }
            listTitle.append(type);
            listTitle.append(title);
            // With an empty type the span covers no characters and the label shows only the title.
            listTitle.setSpan(new ForegroundColorSpan(Color.parseColor("#FF7414")), 0, type.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            return listTitle;
        }
    }
}
