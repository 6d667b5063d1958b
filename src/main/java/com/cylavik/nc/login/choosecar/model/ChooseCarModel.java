/*
 * Holds the choose-car page content mapped by Gson: a banner image, bottom and phone texts, rows
 * of single-choice questions, and the content that GuideSubmitSuccessDialog binds. Each
 * ChooseOption row pairs a title and key with its ChooseItem options and a selectedIndex. Each
 * ChooseItem keeps a transient selected flag beside its title and value. getDefaultLocalData
 * builds the same structure from a JSON literal embedded in the code.
 */
package com.cylavik.nc.login.choosecar.model;

import com.google.gson.annotations.SerializedName;

import common.core.utils.GsonUtil;

import java.io.Serializable;
import java.util.List;

public class ChooseCarModel implements Serializable {

    /**
     * bannerImg  banner图
     * bottomText : 现在提交选车需求，专享购车顾问一对一免费帮您选车
     * phoneTitle : 您的联系方式
     * chooseCarRowList
     * consultDialog
     */

    @SerializedName("bannerImg")
    public String bannerImg;
    @SerializedName("bottomText")
    public String bottomText;
    @SerializedName("phoneTitle")
    public String phoneTitle;
    /**
     * Rows keep the order of the JSON array; the field stays null when the key is absent.
     */
    @SerializedName("chooseCarRowList")
    public List<ChooseOption> chooseCarRowList;
    /**
     * Parsed into the model GuideSubmitSuccessDialog binds, so its JSON keys must match
     * GuideSubmitSuccessModel's SerializedName values.
     */
    @SerializedName("consultDialog")
    public GuideSubmitSuccessModel consultDialog;

    /**
     * ChooseOption and ChooseItem mirror the JSON row and option objects; the example above each
     * class lists the keys Gson fills.
     */
    public static class ChooseOption {
        /**
         * title : 您偏向于选择哪种类型的新能源？
         * options : [{"title":"纯电动","value":"纯电动"},{"title":"插电混动","value":"插电混动"},{"title":"都考虑","value":"都考虑"}]
         * selectedIndex : -1
         * key : new\bEnergy
         */

        @SerializedName("title")
        public String title;
        /**
         * Being an int, it becomes 0 when the key is missing; the local default data sets -1 on
         * every row instead.
         */
        @SerializedName("selectedIndex")
        public int selectedIndex;
        @SerializedName("key")
        public String key;
        @SerializedName("options")
        public List<ChooseItem> options;
    }

    public static class ChooseItem {
        /**
         * title : 纯电动
         * value : 纯电动
         */

        @SerializedName("title")
        public String title;
        @SerializedName("value")
        public String value;

        /**
         * Marked transient, so Gson with its default settings neither fills it from JSON nor
         * writes it out. It starts false on each parsed item and only changes in memory.
         */
        public transient boolean selected;
    }


    /**
     * Parses the embedded JSON with the shared GsonUtil instance and returns a new model on each
     * call. Any exception is printed and the method returns null, so callers must handle null.
     */
    public static ChooseCarModel getDefaultLocalData() {
        try {
            // Backslashes are doubled so that JSON, not Java, receives the escape sequences inside
            // the literal.
            String source = "{\n" +
                    "    \"bannerImg\": \"https://static.example/qn211202163548dbbd770dcca1dcfea27f58cac6c39e4a.png\",\n" +
                    "    \"bottomText\": \"现在提交选车需求，专享购车顾问一对一免费帮您选车\",\n" +
                    "    \"phoneTitle\": \"您的联系方式\",\n" +
                    "    \"chooseCarRowList\": [\n" +
                    "        {\n" +
                    "            \"title\": \"您偏向于选择哪种类型的新能源？\",\n" +
                    "            \"options\": [\n" +
                    "                {\n" +
                    "                    \"title\": \"纯电动\",\n" +
                    "                    \"value\": \"纯电动\"\n" +
                    "                },\n" +
                    "                {\n" +
                    "                    \"title\": \"插电混动\",\n" +
                    "                    \"value\": \"插电混动\"\n" +
                    "                },\n" +
                    "                {\n" +
                    "                    \"title\": \"都考虑\",\n" +
                    "                    \"value\": \"都考虑\"\n" +
                    "                }\n" +
                    "            ],\n" +
                    "            \"selectedIndex\": -1,\n" +
                    "            \"key\": \"new\\bEnergy\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"title\": \"您考虑购买多少价位的新车？\",\n" +
                    "            \"options\": [\n" +
                    "                {\n" +
                    "                    \"title\": \"10万及以下\",\n" +
                    "                    \"value\": \"10万及以下\"\n" +
                    "                },\n" +
                    "                {\n" +
                    "                    \"title\": \"10-20万\\n\",\n" +
                    "                    \"value\": \"10-20万\"\n" +
                    "                },\n" +
                    "                {\n" +
                    "                    \"title\": \"20万以上\\n\",\n" +
                    "                    \"value\": \"20万以上\"\n" +
                    "                }\n" +
                    "            ],\n" +
                    "            \"selectedIndex\": -1,\n" +
                    "            \"key\": \"price\"\n" +
                    "        },\n" +
                    "        {\n" +
                    "            \"title\": \"您考虑以旧换新吗（需有一台旧车）？\",\n" +
                    "            \"options\": [\n" +
                    "                {\n" +
                    "                    \"title\": \"以旧换新\",\n" +
                    "                    \"value\": \"以旧换新\"\n" +
                    "                },\n" +
                    "                {\n" +
                    "                    \"title\": \"仅买新车\",\n" +
                    "                    \"value\": \"仅买新车\"\n" +
                    "                },\n" +
                    "                {\n" +
                    "                    \"title\": \"都考虑\",\n" +
                    "                    \"value\": \"都考虑\"\n" +
                    "                }\n" +
                    "            ],\n" +
                    "            \"selectedIndex\": -1,\n" +
                    "            \"key\": \"replacement\"\n" +
                    "        }\n" +
                    "    ],\n" +
                    "    \"consultDialog\": {\n" +
                    "        \"title\": \"恭喜您提交成功\",\n" +
                    "        \"promptIcon\": \"https://static.example/qn2012031304504697208326c414f7f6e858360b70f4b3.png\",\n" +
                    "        \"consultant\": {\n" +
                    "            \"photo\": \"https://static.example/qn210830145022aad2fabfdb17679b7b0d20d7d14bfa5d.jpg\",\n" +
                    "            \"content\": \"精选上千名顾问，全程为您提供服务，您是否需要咨询？\"\n" +
                    "        },\n" +
                    "        \"consultPic\": \"https://static.example/qn2012101746383b4e843c280e08086edafeb95e6ce7e1.png\",\n" +
                    "        \"button\": {\n" +
                    "            \"buttonText\": \"需要免费咨询\"\n" +
                    "        },\n" +
                    "        \"explain\": \"已有3439771人选择免费咨询\"\n" +
                    "    }\n" +
                    "}";
            // For this literal the result holds three rows of three options each, with every
            // selectedIndex at -1. consultDialog gets title, promptIcon, consultant, consultPic,
            // button and explain, while subTitle and button.buttonLink stay null because the JSON
            // omits them.
            return GsonUtil.getInstance().fromJson(source, ChooseCarModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
