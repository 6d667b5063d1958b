/*
 * Gson-mapped data for the car-series configuration card. Its sections are basic parameters,
 * highlights, evaluation scores, new-energy labels, a consult entry and tracking data, and each
 * may be missing from the JSON. The JSON keys are fixed by @SerializedName, so Java fields can be
 * renamed but the keys cannot. Every class is Serializable, so a parsed instance can go into a
 * Bundle.
 */
package com.cylavik.nc.detail.modulesecommerce.configinfo.model;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.network.model.HeaderBean;
import com.cylavik.nc.detail.network.model.ConfigHighLightModel;
import com.cylavik.nc.detail.network.model.HeaderTextModel;
import com.cylavik.nc.detail.widegt.consultwidget.model.ConsultModel;

import common.core.mvvm.agent.model.MTIModel;

import java.io.Serializable;
import java.util.List;

// 车系配置卡片

public class CarConfigInfoModel implements Serializable {

    /**
     * CarConfigInfoViewModel hides the whole card when this is null and opens its buttonLink on
     * click.
     */
    @SerializedName("header")
    public HeaderBean header;

    @SerializedName("newEnergyLabel")
    public List<HeaderTextModel.NewEnergyLabelBean> newEnergyLabel;

    /**
     * Each group becomes one titled row in CarConfigInfoAdapter. A group whose infoList is empty
     * is not bound.
     */
    @SerializedName("basicInfo")
    public List<BasicInfo> basicInfo;

    @SerializedName("consult")
    public ConsultModel consult;

    /**
     * Despite the key name, this is a single object that holds a title and the entry list. The
     * card treats it as empty when it or its infoList is missing.
     */
    @SerializedName("highlightList")
    public HighlightInfo highlightList;

    /**
     * Read from the JSON key "evaluation". A null value is one of the conditions for hiding the
     * card.
     */
    @SerializedName("evaluation")
    public EvaluationInfo evaluationInfo;

    @SerializedName("mti")
    public MTIModel mti;

    public static class BasicInfo implements Serializable {
        @SerializedName("title")
        public String title;

        @SerializedName("infoList")
        public List<ConfigHighLightModel.QualityListBean> infoList;
    }

    public static class HighlightInfo implements Serializable {
        @SerializedName("title")
        public String title;

        @SerializedName("infoList")
        public List<ConfigHighLightModel.ListBean> infoList;
    }

    public static class EvaluationInfo implements Serializable {
        @SerializedName("link")
        public String link;

        @SerializedName("rateTitle")
        public String rateTitle;

        /**
         * This is a primitive, so it stays 0 when the key is absent.
         */
        @SerializedName("rating")
        public float rating;

        @SerializedName("mti")
        public MTIModel mti;

        @SerializedName("scoreList")
        public List<ScoreModel> scoreList;

        @SerializedName("totalScore")
        public String totalScore;
    }

    public static class ScoreModel implements Serializable {
        @SerializedName("title")
        public String title;
        @SerializedName("score")
        public String score;
    }

}
