/*
 * Button-list module made of status, moduleId and btnList, where each ButtonBean holds an image,
 * type, link and position. A ButtonBean can also be built in code from a resource id, type and
 * link. hasAfterSaleModule has no annotation, so Gson fills it only from a JSON key with exactly
 * that name, and otherwise it stays false.
 */
package com.cylavik.nc.mine.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Misc implements Serializable {

    public static class ButtonBean implements Serializable {
        @SerializedName("img")
        public String imageUrl;
        @SerializedName("type")
        public String type;
        @SerializedName("link")
        public String linkUrl;
        @SerializedName("mtiPosition")
        public String componentPos;

        /**
         * The -1 applies only to beans made through the constructor. ButtonBean has no no-arg
         * constructor, so Gson creates parsed instances without running field initializers, and
         * trackPos stays 0 for those.
         */
        public int trackPos = -1;
        public int resourceId;

        /**
         * Builds a button in code; imageUrl and componentPos stay null.
         */
        public ButtonBean(int resourceId, String type, String linkUrl) {
            this.resourceId = resourceId;
            this.type = type;
            this.linkUrl = linkUrl;
        }

        /**
         * Leaves out componentPos and trackPos.
         */
        @Override
        public String toString() {
            return "ButtonBean{" +
                    "imageUrl='" + imageUrl + '\'' +
                    ", type='" + type + '\'' +
                    ", linkUrl='" + linkUrl + '\'' +
                    ", resourceId=" + resourceId +
                    '}';
        }
    }

    @SerializedName("status")
    public String status;

    @SerializedName("btnList")
    public List<ButtonBean> buttonList;

    @SerializedName("mtiModule")
    public String moduleId;

    /**
     * 是否存在有售后服务的模块
     */
    public boolean hasAfterSaleModule = false;

    /**
     * Prints the button count, 0 when buttonList is null, rather than the buttons themselves.
     */
    @Override
    public String toString() {
        int size = buttonList == null ? 0 : buttonList.size();
        return "Misc{" +
                "status=" + status +
                ", buttonList=" + size +
                '}';
    }
}
