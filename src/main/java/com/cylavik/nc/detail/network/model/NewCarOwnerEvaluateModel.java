/*
 * Gson mapping of a car owner review response: a header plus a body whose evaluateInfo and
 * flauntOrder slots share the EvaluateInfo type, while DynamicModelBean pairs a header with a list
 * of the same entries. EvaluateInfo carries one entry's text, author, date, rating, media and
 * customer service reply. Its two helpers build display values without changing the parsed fields.
 * modelType on each entry holds one of the two constants declared at the top. Every class here
 * implements Serializable, so the transient view flag is left out of Java serialization.
 */
package com.cylavik.nc.detail.network.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.HeaderBean;
import com.cylavik.nc.core.util.Utils;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewCarOwnerEvaluateModel implements Serializable {

    /**
     * 点评模块
     */
    public static final int MODEL_EVALUATE = 0;
    /**
     * 晒单模块
     */
    public static final int MODEL_DRYLIST = 1;

    @SerializedName("header")
    public HeaderBean header;

    @SerializedName("body")
    public BodyBean body;


    public static class DynamicModelBean implements Serializable {

        @SerializedName("header")
        public HeaderBean header;
        @SerializedName("evaluateInfo")
        public List<EvaluateInfo> evaluateInfo;

    }


    public static class EvaluateInfo implements Serializable {

        public int modelType;//动态添加模块统计 0:点评 1:晒单
        @SerializedName("title")
        public String title;
        @SerializedName("appMediaList")
        public List<ListBean> mediaList;//晒单列表
        @SerializedName("id")
        public String id;
        @SerializedName("content")
        public String content;
        @SerializedName("contentRows")
        public String contentRows;
        @SerializedName("date")
        public String date;
        @SerializedName("headIcon")
        public String headIcon;
        @SerializedName("desc")
        public String desc;
        @SerializedName("qualityIcon")
        public String qualityIcon;
        @SerializedName("link")
        public String link;
        @SerializedName("respondent")
        public String respondent;
        @SerializedName("respond")
        public String respond;
        @SerializedName("star")
        public float star;
        @SerializedName("mti")
        public MTIModel mti;

        /**
         * 最外层的分割线是否显示
         */
        public transient boolean showDividerLine = true;

        /**
         * Returns a new list with at most the first nine entries of mediaList, and an empty list,
         * never null, when mediaList is null or empty; twelve entries give indices 0 to 8. The
         * entries go into a fresh ArrayList, so adding to or removing from the result leaves
         * mediaList unchanged.
         */
        public List<ListBean> getMediaList() {
            List<ListBean> listBeans = new ArrayList<>();
            if (!Utils.isListEmpty(mediaList)) {
                if (mediaList.size() > 9) {
                    listBeans.addAll(mediaList.subList(0, 9));
                } else {
                    listBeans.addAll(mediaList);
                }
            }

            return listBeans;
        }

        /**
         * 拼接"客服回复"，回复人或回复内容为空时返回空串
         */
        public String getCustomerServiceRespond() {
            if (TextUtils.isEmpty(respondent) || TextUtils.isEmpty(respond)) {
                return "";
            }

            // Past the check both parts are non-empty and are joined with no separator, so any
            // colon or space must already end respondent; "Agent:" and "Thanks" give
            // "Agent:Thanks".
            StringBuilder sb = new StringBuilder();
            sb.append(TextUtils.isEmpty(respondent) ? "" : respondent);
            sb.append(TextUtils.isEmpty(respond) ? "" : respond);
            return sb.toString();
        }

    }


    public static class ListBean implements Serializable {

        /**
         * hd_url : 视频高清地址
         * thumbnail_url : 视频封面
         */

        @SerializedName(value = "hd_url", alternate = "hdUrl")
        public String hdUrl;
        @SerializedName(value = "thumbnail_url", alternate = "thumbnailUrl")
        public String thumbnailUrl;
        public String title;
        public int position;
        @SerializedName("mti")
        public MTIModel mti;

    }

    public static class BodyBean implements Serializable{
        @SerializedName("evaluateInfo")
        public EvaluateInfo evaluateInfo;
        @SerializedName("flauntOrder")
        public EvaluateInfo flauntOrder;
    }

}
