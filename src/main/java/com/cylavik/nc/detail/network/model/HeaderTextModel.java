/*
 * Holds a header payload as Gson decodes it: ids, title, several price strings, stock, labels, ad
 * and tip texts, a cut-price notice and an MTIModel, with every field bound to a JSON key by
 * @SerializedName. The only logic is in the label helpers. getLabel folds tagLabels and
 * oldChangeNew into a core Label, hasLabel passes that Label's own verdict back, and hasTitleLabel
 * looks only at the title label's text. The nested classes describe sub-objects of the same
 * payload, and each implements Serializable so it does not block Java serialization of the header.
 */
package com.cylavik.nc.detail.network.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.OldChangeNewModel;
import com.cylavik.nc.core.network.model.TextLabel;
import com.cylavik.nc.core.util.Utils;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;
import java.util.List;

public class HeaderTextModel implements Serializable {

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    /**
     * Gson reads this label from either "title_label" or "titleLabel" and writes it back under
     * "title_label". Check it with hasTitleLabel before showing it.
     */
    @SerializedName(value = "title_label", alternate = {"titleLabel"})
    public TextLabel mTitleLabel;

    @SerializedName("title")
    public String title;

    @SerializedName("specialPriceDesc")
    public String specialPriceDesc;

    @SerializedName("priceForCoupon")
    public String priceForCoupon;

    @SerializedName("firmPrice")
    public String firmPrice;

    @SerializedName("preferentialPrice")
    public String preferentialPrice;

    @SerializedName("guidingPrice")
    public String guidingPrice;

    @SerializedName("guidePriceDesc")
    public String guidePriceDesc;

    /**
     * This is null when the key is absent, so check for null before reading can_sale or status.
     */
    @SerializedName("stockInfo")
    public StockInfo stockInfo;

    @SerializedName("color_title")
    public String color_title;

    //表示更换颜色后的提示语
    @SerializedName("color_title_alert")
    public String color_title_alert;

    //表示旧换新信息
    @SerializedName("oldChangeNew")
    public OldChangeNewModel oldChangeNew;

    //新车零售价
    @SerializedName("rrp")
    public String rrp;

    //提货价
    @SerializedName("maodouFirmPrice")
    public String maodouFirmPrice;

    @SerializedName("maodouFirmTitle")
    public String maodouFirmTitle;

    //猫豆价格分段
    @SerializedName("maodouPriceHtml")
    public String maodouPriceHtml;

    //活动价
    @SerializedName("activityPriceInfo")
    public ActivityPriceInfo activityPriceInfo;

    //配置标签
    @SerializedName("configInfo")
    public String configInfo;

    @SerializedName("tagLabels")
    public List<TextLabel> tagLabels;

    @SerializedName("adText")
    public String adText;

    @SerializedName("adMoreText")
    public String adMoreText;

    @SerializedName("adLink")
    public String adLink;

    @SerializedName("tipsText")
    public String tipsText;

    @SerializedName("labels")
    public LabelBean labels;

    @SerializedName("newEnergyLabel")
    public List<NewEnergyLabelBean> newEnergyLabel;

    @SerializedName("sales")
    public String sales;

    @SerializedName("productIdSecret")
    public String productIdSecret;

    /**
     * A missing "carType" key leaves this at 0, so an explicit 0 and an absent value look the
     * same.
     */
    @SerializedName("carType")
    public int carType;

    @SerializedName("carId")
    public String carId;

    @SerializedName("brandId")
    public String brandId;

    @SerializedName("basePriceTitle")
    public String basePriceTitle;

    @SerializedName("basePriceLink")
    public String basePriceLink;

    @SerializedName("cutPriceNotice")
    public CutPriceNotice cutPriceNotice;

    @SerializedName("mti")
    public MTIModel mtiModel;

    /**
     * Uses the fully qualified core Label because this package has its own Label class with the
     * same simple name. Returns null only when Utils.isListEmpty reports tagLabels empty and
     * oldChangeNew is null. Otherwise it builds a new Label on each call, and that Label holds the
     * same list and object references, not copies. Example: no tagLabels but an oldChangeNew set
     * gives a Label whose textLabels is that empty or null list and whose oldChangeNew is the same
     * object as here.
     */
    public com.cylavik.nc.core.network.model.Label getLabel() {
        if (Utils.isListEmpty(tagLabels) && oldChangeNew == null) {
            return null;
        }
        com.cylavik.nc.core.network.model.Label label = new com.cylavik.nc.core.network.model.Label();
        label.textLabels = tagLabels;
        label.oldChangeNew = oldChangeNew;
        return label;
    }

    /**
     * 获取车商详车辆标签
     *
     * @return 是否具备车辆标签
     */
    public boolean hasLabel() {
        // A null Label means neither tagLabels nor oldChangeNew is present. Otherwise the result
        // comes from Label.hasContent, not from this null check.
        com.cylavik.nc.core.network.model.Label label = getLabel();
        if (label == null) {
            return false;
        }
        return label.hasContent();
    }

    public boolean hasTitleLabel() {
        // TextUtils.isEmpty treats null and "" as empty, so a label whose text is only spaces
        // still counts as present.
        return mTitleLabel != null && !TextUtils.isEmpty(mTitleLabel.text);
    }

    /**
     * can_sale is an int that Gson leaves at 0 when the key is missing. status is kept as raw
     * text.
     */
    public static class StockInfo implements Serializable {
        @SerializedName("can_sale")
        public int can_sale;
        @SerializedName("status")
        public String status;
    }

    /**
     * timeRemaining is a long that defaults to 0 when absent, and nothing in this class converts
     * it. priceItems keeps the JSON array order.
     */
    public static class ActivityPriceInfo implements Serializable {
        // 距离活动结束时间
        @SerializedName("timeRemaining")
        public long timeRemaining;

        // 促销文案
        @SerializedName("priceDesc")
        public String priceDesc;

        // 促销项目列表
        @SerializedName("priceItems")
        public List<PriceItem> priceItems;

        @SerializedName("bgUrl")
        public String bgUrl;

        @SerializedName("activityEndTip")
        public String activityEndTip;

        @SerializedName("innerFrameUrl")
        public String innerFrameUrl;

        /**
         * This is one title/value pair of the activity price list, and both parts are kept as
         * plain strings.
         */
        public static class PriceItem implements Serializable {
            @SerializedName("title")
            public String title;
            @SerializedName("value")
            public String value;
        }
    }

    /**
     * This label set is separate from the core TextLabel list in tagLabels: image_labels are plain
     * strings and text_labels carry their own colour strings.
     */
    public static class LabelBean implements Serializable {
        @SerializedName("image_labels")
        public List<String> image_labels;
        @SerializedName("text_labels")
        public List<TextLabelsBean> text_labels;

        public static class TextLabelsBean implements Serializable {
            @SerializedName("text")
            public String text;
            @SerializedName("text_color")
            public String text_color;
            @SerializedName("background_color")
            public String background_color;
            @SerializedName("border_color")
            public String border_color;
        }

        /**
         * Returns true when at least one of the two lists is non-empty per Utils.isListEmpty.
         * Entries with null text still count.
         */
        public boolean hasLabel() {
            return !Utils.isListEmpty(image_labels) ||
                    !Utils.isListEmpty(text_labels);
        }

        /**
         * Appends the image labels first, then each text label's text, with a comma after every
         * item, so any non-empty result ends in a comma. Example: image_labels ["a"] and one text
         * label "New" give "a,New,". Both lists empty give "". A text label with null text adds
         * "null,".
         */
        @Override
        public String toString() {
            StringBuffer builder = new StringBuffer();
            if (!Utils.isListEmpty(image_labels)) {
                for (int i = 0; i < image_labels.size(); i++) {
                    builder.append(image_labels.get(i));
                    builder.append(",");
                }
            }
            if (!Utils.isListEmpty(text_labels)) {
                for (int i = 0; i < text_labels.size(); i++) {
                    builder.append(text_labels.get(i).text);
                    builder.append(",");
                }
            }
            return builder.toString();
        }
    }

    /**
     * Holds one stat as separate title, value, unit and icon strings. value stays text, so any
     * number formatting is left to the reader.
     */
    public static class NewEnergyLabelBean implements Serializable {
        @SerializedName("title")
        public String title;

        @SerializedName("value")
        public String value;

        @SerializedName("icon")
        public String icon;

        @SerializedName("unit")
        public String unit;
    }

    /**
     * Holds a cut-price notice's texts, link, colour, status, cancel-dialog strings, brandId and
     * MTIModel. These are kept apart from the header's own brandId and mtiModel.
     */
    public static class CutPriceNotice implements Serializable{
        @SerializedName("subtitle")
        public String subtitle;

        @SerializedName("text")
        public String text;

        /**
         * A missing "tagStatus" key leaves this at 0.
         */
        @SerializedName("tagStatus")
        public int tagStatus;

        @SerializedName("toastMessage")
        public String toastMessage;

        @SerializedName("link")
        public String link;

        @SerializedName("textColor")
        public String textColor;

        @SerializedName("cancelTitle")
        public String cancelTitle;

        @SerializedName("cancelSureText")
        public String cancelSureText;

        @SerializedName("cancelCancelText")
        public String cancelCancelText;

        @SerializedName("mti")
        public MTIModel mti;

        @SerializedName("brandId")
        public String brandId;
    }
}
