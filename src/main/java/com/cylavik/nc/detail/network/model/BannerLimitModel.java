/*
 * Holds the limited-time or limited-quantity banner data that Gson reads from snake_case JSON keys
 * into private camelCase fields. Callers read and change it through the paired getters and
 * setters, and toString renders the values as one line of text. The data falls into groups: titles
 * and subtitles with their text colors, a charging title with its line color, a progress value
 * with bar colors, a countdown with its colors, and start and end time titles with their colors.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 限时/限量 信息 bean
 */
public class BannerLimitModel implements Serializable {

    /**
     * Banner name; it sits beside the int id further down, which stays 0 when the key is absent.
     */
    @SerializedName("name")
    private String name;
    /**
     * Every color field, this one included, is kept as the raw string from JSON; no parsing or
     * check happens in this class, so a bad value only surfaces where it is applied.
     */
    @SerializedName("sub_time_title_end_text_color")
    private String subTimeTitleEndTextColor;
    @SerializedName("countdown_bg_color")
    private String countdownBgColor;
    @SerializedName("charging_title_text_color")
    private String chargingTitleTextColor;
    @SerializedName("progress_bg_color")
    private String progressBgColor;
    @SerializedName("title_text_color")
    private String titleTextColor;
    @SerializedName("sub_title_text_color")
    private String subTitleTextColor;
    /**
     * Background image address, stored exactly as the JSON gives it.
     */
    @SerializedName("bg_image")
    private String bgImage;
    /**
     * Countdown length as a whole number of seconds; Gson leaves it 0 when the key is missing, and
     * the class does not clamp negative values.
     */
    @SerializedName("countdown_in_sec")
    private int countdownInSec;
    @SerializedName("progress_color")
    private String progressColor;
    @SerializedName("sub_time_title_start_text_color")
    private String subTimeTitleStartTextColor;
    @SerializedName("id")
    private int id;
    /**
     * The charging title is paired with its own text color and a separate charging line color.
     */
    @SerializedName("charging_line_color")
    private String chargingLineColor;
    @SerializedName("countdown_text_color")
    private String countdownTextColor;
    /**
     * Start and end halves of the sub time title come from separate keys, each with its own text
     * color field.
     */
    @SerializedName("sub_time_title_start")
    private String subTimeTitleStart;
    @SerializedName("title")
    private String title;
    @SerializedName("time_title_start_color")
    private String timeTitleStartColor;
    @SerializedName("sub_time_title_end")
    private String subTimeTitleEnd;
    @SerializedName("charging_title")
    private String chargingTitle;
    @SerializedName("time_title_end_color")
    private String timeTitleEndColor;
    /**
     * Progress is a double read as-is; the class sets no range on it, and 0.0 is what a missing
     * key leaves.
     */
    @SerializedName("progress")
    private double progress;
    @SerializedName("sub_title")
    private String subTitle;
    /**
     * Start and end time title text, colored through time_title_start_color and
     * time_title_end_color.
     */
    @SerializedName("time_title_start")
    private String timeTitleStart;
    @SerializedName("time_title_end")
    private String timeTitleEnd;
    /**
     * Link string read from the link key; handled like the other strings, with no check.
     */
    @SerializedName("link")
    private String link;

    /**
     * The getters and setters below are plain field access with no copying or validation, so a
     * setter call replaces the stored value directly, null included.
     */
    public String getName() {

        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBgImage() {
        return bgImage;
    }

    public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitleTextColor() {
        return titleTextColor;
    }

    public void setTitleTextColor(String titleTextColor) {
        this.titleTextColor = titleTextColor;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getSubTitleTextColor() {
        return subTitleTextColor;
    }

    public void setSubTitleTextColor(String subTitleTextColor) {
        this.subTitleTextColor = subTitleTextColor;
    }

    public String getChargingTitle() {
        return chargingTitle;
    }

    public void setChargingTitle(String chargingTitle) {
        this.chargingTitle = chargingTitle;
    }

    public String getChargingTitleTextColor() {
        return chargingTitleTextColor;
    }

    public void setChargingTitleTextColor(String chargingTitleTextColor) {
        this.chargingTitleTextColor = chargingTitleTextColor;
    }

    public String getChargingLineColor() {
        return chargingLineColor;
    }

    public void setChargingLineColor(String chargingLineColor) {
        this.chargingLineColor = chargingLineColor;
    }

    /**
     * Returns the stored double unchanged, 0.0 if the JSON lacked the key.
     */
    public double getProgress() {
        return progress;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }

    public String getProgressBgColor() {
        return progressBgColor;
    }

    public void setProgressBgColor(String progressBgColor) {
        this.progressBgColor = progressBgColor;
    }

    public String getProgressColor() {
        return progressColor;
    }

    public void setProgressColor(String progressColor) {
        this.progressColor = progressColor;
    }

    public String getCountdownBgColor() {
        return countdownBgColor;
    }

    public void setCountdownBgColor(String countdownBgColor) {
        this.countdownBgColor = countdownBgColor;
    }

    public String getCountdownTextColor() {
        return countdownTextColor;
    }

    public void setCountdownTextColor(String countdownTextColor) {
        this.countdownTextColor = countdownTextColor;
    }

    /**
     * Seconds as stored; this object never changes the value except through the setter, so any
     * counting down is done by the caller.
     */
    public int getCountdownInSec() {
        return countdownInSec;
    }

    public void setCountdownInSec(int countdownInSec) {
        this.countdownInSec = countdownInSec;
    }

    public String getTimeTitleStart() {
        return timeTitleStart;
    }

    public void setTimeTitleStart(String timeTitleStart) {
        this.timeTitleStart = timeTitleStart;
    }

    public String getTimeTitleEnd() {
        return timeTitleEnd;
    }

    public void setTimeTitleEnd(String timeTitleEnd) {
        this.timeTitleEnd = timeTitleEnd;
    }

    public String getTimeTitleStartColor() {
        return timeTitleStartColor;
    }

    public void setTimeTitleStartColor(String timeTitleStartColor) {
        this.timeTitleStartColor = timeTitleStartColor;
    }

    public String getTimeTitleEndColor() {
        return timeTitleEndColor;
    }

    public void setTimeTitleEndColor(String timeTitleEndColor) {
        this.timeTitleEndColor = timeTitleEndColor;
    }

    public String getSubTimeTitleStart() {
        return subTimeTitleStart;
    }

    public void setSubTimeTitleStart(String subTimeTitleStart) {
        this.subTimeTitleStart = subTimeTitleStart;
    }

    public String getSubTimeTitleEnd() {
        return subTimeTitleEnd;
    }

    public void setSubTimeTitleEnd(String subTimeTitleEnd) {
        this.subTimeTitleEnd = subTimeTitleEnd;
    }

    public String getSubTimeTitleStartTextColor() {
        return subTimeTitleStartTextColor;
    }

    public void setSubTimeTitleStartTextColor(String subTimeTitleStartTextColor) {
        this.subTimeTitleStartTextColor = subTimeTitleStartTextColor;
    }

    public String getSubTimeTitleEndTextColor() {
        return subTimeTitleEndTextColor;
    }

    public void setSubTimeTitleEndTextColor(String subTimeTitleEndTextColor) {
        this.subTimeTitleEndTextColor = subTimeTitleEndTextColor;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    /**
     * Builds one line of text: string values are wrapped in single quotes while id, progress and
     * countdownInSec are printed bare, so a null string shows as 'null' in quotes.
     */
    @Override
    public String toString() {
        return "BannerNormalModel{" +
                "name='" + name + '\'' +
                ", id=" + id +
                ", bgImage='" + bgImage + '\'' +
                ", title='" + title + '\'' +
                ", titleTextColor='" + titleTextColor + '\'' +
                ", subTitle='" + subTitle + '\'' +
                ", subTitleTextColor='" + subTitleTextColor + '\'' +
                ", chargingTitle='" + chargingTitle + '\'' +
                ", chargingTitleTextColor='" + chargingTitleTextColor + '\'' +
                ", chargingLineColor='" + chargingLineColor + '\'' +
                ", progress=" + progress +
                ", progressBgColor='" + progressBgColor + '\'' +
                ", progressColor='" + progressColor + '\'' +
                ", countdownBgColor='" + countdownBgColor + '\'' +
                ", countdownTextColor='" + countdownTextColor + '\'' +
                ", countdownInSec=" + countdownInSec +
                ", timeTitleStart='" + timeTitleStart + '\'' +
                ", timeTitleEnd='" + timeTitleEnd + '\'' +
                ", timeTitleStartColor='" + timeTitleStartColor + '\'' +
                ", timeTitleEndColor='" + timeTitleEndColor + '\'' +
                ", subTimeTitleStart='" + subTimeTitleStart + '\'' +
                ", subTimeTitleEnd='" + subTimeTitleEnd + '\'' +
                ", subTitleStartTextColor='" + subTimeTitleStartTextColor + '\'' +
                ", subTitleEndTextColor='" + subTimeTitleEndTextColor + '\'' +
                '}';
    }
}
