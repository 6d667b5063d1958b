/*
 * Carries the consult dialog content as Gson-mapped strings plus two nested beans, and
 * GuideSubmitSuccessDialog hands the whole object to its data-binding layout. The outer class and
 * both nested beans implement Serializable, so the object graph can be Java-serialized as a whole.
 */
package com.cylavik.nc.login.choosecar.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class GuideSubmitSuccessModel implements Serializable {


    /**
     * 弹窗主标题
     */
    @SerializedName("title")
    public String title;

    /**
     * 副标题
     */
    @SerializedName("subTitle")
    public String subTitle;

    /**
     * title下的图片
     */
    @SerializedName("promptIcon")
    public String promptIcon;

    /**
     * 动态按钮
     */
    @SerializedName("button")
    public ButtonBean button;

    /**
     * 动态单行说明
     */
    @SerializedName("explain")
    public String explain;

    /**
     * consultant : 顾问头像与文案
     * consultPic
     */

    @SerializedName("consultant")
    public ConsultantBean consultant;
    @SerializedName("consultPic")
    public String consultPic;

    public static class ConsultantBean implements Serializable {
        /**
         * photo : 顾问头像
         * content : 精选上千名顾问，全程为您提供服务，您是否需要咨询？
         */
        @SerializedName("photo")
        public String photo;
        @SerializedName("content")
        public String content;
    }

    public static class ButtonBean implements Serializable {
        /**
         * buttonText : 需要免费咨询
         */
        @SerializedName("buttonText")
        public String buttonText;
        /**
         * Absent from the local default JSON in ChooseCarModel, so it is null there.
         */
        @SerializedName("buttonLink")
        public String buttonLink;
    }
}
