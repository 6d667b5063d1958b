/*
 * Same kind of consult section as BuyCarConsultModel, but read from camelCase keys while keeping
 * the snake_case Java field names, so both classes expose button_title, clue_platform and
 * button_title_color under the same names. It has no background color and adds buttonLink and an
 * mti block.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;

public class BuyCarConsultModelV3 implements Serializable {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("title")
    public String title;

    @SerializedName("subtitle")
    public String subtitle;

    /**
     * The JSON key buttonTitle lands in button_title; the field can be renamed freely, but
     * changing the annotation stops this key from being read.
     */
    @SerializedName("buttonTitle")
    public String button_title;

    @SerializedName("cluePlatform")
    public String clue_platform;

    @SerializedName("buttonTitleColor")
    public String button_title_color;

    @SerializedName("buttonLink")
    public String buttonLink;

    @SerializedName("popContent")
    public PopDialog popContent;

    @SerializedName("mti")
    public MTIModel mti;

    public static class PopDialog implements Serializable{
        @SerializedName("title")
        public String title;  //弹窗标题

        @SerializedName("content")
        public String content; //弹窗内容

        @SerializedName("placeholder")
        public String placeholder;  //弹窗文案

        /**
         * Here too the camelCase key buttonTitle fills button_title.
         */
        @SerializedName("buttonTitle")
        public String button_title;  //按钮文案

    }
}
