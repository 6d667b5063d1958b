/*
 * Gson shape of a quick-select response: a list of entries, each with text, image URL, link, an
 * optional Bubble badge and an MTIModel. Every class here defines value equality over all its own
 * fields with Objects.equals, and nested bubbles and MTI models compare through their own equals,
 * so two parsed responses with the same content are equal and hash alike.
 */
package com.cylavik.nc.home.wlk.modules.quickselect.model;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.util.List;
import java.util.Objects;

public class NetQuickSelectModel {

    @SerializedName("list")
    public List<ListModel> list;

    public static class Bubble {
        @SerializedName("text")
        public String text;
        /**
         * Filled from the JSON key bgImage or, if that is absent, from color; when both appear
         * Gson keeps the later one, so the field may hold either an image reference or a color
         * string.
         */
        @SerializedName(value = "bgImage", alternate = "color")
        public String bgImage;
        @SerializedName("textColor")
        public String textColor;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Uses getClass rather than instanceof, so an instance of a subclass is never equal to
            // a Bubble.
            if (o == null || getClass() != o.getClass()) return false;
            Bubble bubble = (Bubble) o;
            return Objects.equals(text, bubble.text) &&
                    Objects.equals(textColor, bubble.textColor) &&
                    Objects.equals(bgImage, bubble.bgImage);
        }

        @Override
        public int hashCode() {
            // Null fields add 0; e.g. text null, textColor "a" and bgImage null give 0, then
            // 31*0+97 = 97, then 31*97+0 = 3007.
            int result = text != null ? text.hashCode() : 0;
            result = 31 * result + (textColor != null ? textColor.hashCode() : 0);
            result = 31 * result + (bgImage != null ? bgImage.hashCode() : 0);
            return result;
        }
    }

    public static class ListModel {
        @SerializedName("text")
        public String text;
        @SerializedName("imgUrl")
        public String imgUrl;
        @SerializedName("link")
        public String link;
        @SerializedName("bubble")
        public Bubble bubble;
        @SerializedName("mti")
        public MTIModel mtiModel;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ListModel listModel = (ListModel) o;
            // A null on both sides counts as equal; non-null bubble and MTI model values are
            // compared through their own equals.
            return Objects.equals(text, listModel.text) &&
                    Objects.equals(imgUrl, listModel.imgUrl) &&
                    Objects.equals(link, listModel.link) &&
                    Objects.equals(bubble, listModel.bubble) &&
                    Objects.equals(mtiModel, listModel.mtiModel);
        }

        @Override
        public int hashCode() {
            int result = text != null ? text.hashCode() : 0;
            result = 31 * result + (imgUrl != null ? imgUrl.hashCode() : 0);
            result = 31 * result + (link != null ? link.hashCode() : 0);
            result = 31 * result + (bubble != null ? bubble.hashCode() : 0);
            result = 31 * result + (mtiModel != null ? mtiModel.hashCode() : 0);
            return result;
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        NetQuickSelectModel that = (NetQuickSelectModel) o;
        // List equality is ordered, so the same entries in a different order make two models
        // unequal.
        return Objects.equals(list, that.list);
    }

    @Override
    public int hashCode() {
        return list != null ? list.hashCode() : 0;
    }
}
