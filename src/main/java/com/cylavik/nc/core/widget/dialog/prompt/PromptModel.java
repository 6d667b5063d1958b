/*
 * Holds the title, content, button text, image resource, tracking models, page key and
 * close-button flag for a prompt dialog. Gson reads it under keys equal to the field names, and it
 * implements Serializable. Code outside the class builds instances through PromptBuilder, whose
 * setters each store one value and return the builder for chaining; build copies every stored
 * value into a new model.
 */
package com.cylavik.nc.core.widget.dialog.prompt;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;

public class PromptModel implements Serializable {
    // 标题
    @SerializedName("title")
    public String title;

    // 内容
    @SerializedName("content")
    public String content;

    // 按钮
    @SerializedName("button")
    public String button;

    // 图片
    @SerializedName("imageRes")
    public int imageRes;

    // 显示MTI
    @SerializedName("showMti")
    public MTIModel showMti;

    // 点击MTI
    @SerializedName("clickMti")
    public MTIModel clickMti;

    // 当前页面标识
    @SerializedName("pageKey")
    public String pageKey;

    // 显示关闭按钮
    @SerializedName("showClose")
    public boolean showClose;

    /**
     * Private, so code outside the class can get instances only through PromptBuilder; Gson can
     * still create them by reflection.
     */
    private PromptModel() {

    }

    /**
     * Fields left unset keep Java defaults: the strings and tracking models are null, imageRes is
     * 0 and showClose is false.
     */
    public static class PromptBuilder {
        private String title;
        private String content;
        private String button;
        private int imageRes;
        private MTIModel showMti;
        private MTIModel clickMti;
        private String pageKey;
        private boolean showClose;

        public PromptBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public PromptBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public PromptBuilder setButton(String button) {
            this.button = button;
            return this;
        }

        public PromptBuilder setImageRes(int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        public PromptBuilder setShowMti(MTIModel showMti) {
            this.showMti = showMti;
            return this;
        }

        public PromptBuilder setClickMti(MTIModel clickMti) {
            this.clickMti = clickMti;
            return this;
        }

        public PromptBuilder setPageKey(String pageKey) {
            this.pageKey = pageKey;
            return this;
        }

        public PromptBuilder setShowClose(boolean showClose) {
            this.showClose = showClose;
            return this;
        }

        /**
         * Each call returns a new model, so one builder can produce several. The tracking models
         * are shared by reference between the builder and every model it builds.
         */
        public PromptModel build() {
            PromptModel model = new PromptModel();
            model.title = this.title;
            model.content = this.content;
            model.button = this.button;
            model.imageRes = this.imageRes;
            model.showMti = this.showMti;
            model.clickMti = this.clickMti;
            model.pageKey = this.pageKey;
            model.showClose = this.showClose;
            return model;
        }

    }
}
