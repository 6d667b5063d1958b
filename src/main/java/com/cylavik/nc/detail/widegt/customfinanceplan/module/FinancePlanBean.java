/*
 * Gson model of the finance plan fetch response. It holds a car header section, the panel's texts
 * and a list of chooser rows, each with its own selectable options. Every field is read from the
 * JSON key named in its SerializedName, so a field can be renamed without changing the wire
 * format.
 */
package com.cylavik.nc.detail.widegt.customfinanceplan.module;

import com.google.gson.annotations.SerializedName;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;
import java.util.List;

public class FinancePlanBean implements Serializable {
    @SerializedName("carSection")
    public CarSectionBean carSection;

    public static class CarSectionBean implements Serializable {
        @SerializedName("imageUrl")
        public String imageUrl;
        @SerializedName("title")
        public String title;
        @SerializedName("carTitle")
        public String carTitle;
        @SerializedName("price")
        public String price;
    }

    @SerializedName("mti")
    public MTIModel mti;
    @SerializedName("choseCarRowList")
    public List<ChoseCarRowListBean> choseCarRowList;
    @SerializedName("title")
    public String title;
    @SerializedName("subTitle")
    public String subTitle;
    @SerializedName("disclaimer")
    public String disclaimer;
    @SerializedName("buttonText")
    public String buttonText;
    @SerializedName("toastMessage")
    public String toastMessage;

    public static class ChoseCarRowListBean implements Serializable {
        @SerializedName("title")
        public String title;
        @SerializedName("options")
        public List<OptionsBean> options;
        @SerializedName("key")
        public String key;
        /**
         * FinancePlanSelectView reads this: 1 lets several options in the row be selected, and any
         * other value allows only one.
         */
        @SerializedName("supportMultiSelect")
        public int supportMultiSelect;
        @SerializedName("mustSelect")
        public int mustSelect;
        @SerializedName("toastTitle")
        public String toastTitle;
    }

    public static class OptionsBean implements Serializable {
        @SerializedName("title")
        public String title;
        /**
         * 1 marks the option as selected, both for the bold label in the select adapter and for
         * click handling in the select view, and any other value means unselected. The select view
         * writes this back as the user taps.
         */
        @SerializedName("selectedStatus")
        public int selectedStatus;
        @SerializedName("value")
        public String value;
    }
}
