/*
 * Describes one car entry: an id, tag texts and colours, pricing and loan figures, sale status
 * with progress and counts, a label, a background colour and a page link. Most fields are private
 * and reached through plain getters and setters. The loan fields, the full-price fields and the
 * raw "data" element are public and have no accessors. Every money amount is kept as a String, and
 * this class does no arithmetic or formatting on any of them.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DetailCarModel implements Serializable {
    /**
     * Gson writes fields by reflection whatever their access, so private fields are filled during
     * parsing without the setters.
     */
    @SerializedName("chekuan_id")
    private String chekuan_id;

    @SerializedName("tag_bg_image")
    private String tag_bg_image;

    @SerializedName("tag_title_up")
    private String tag_title_up;

    @SerializedName("tag_title_down")
    private String tag_title_down;

    @SerializedName("tag_title_color")
    private String tag_title_color;

    @SerializedName("car_label_text")
    private String car_label_text;

    /**
     * Kept as text beside month_pay; nothing here compares the two values.
     */
    @SerializedName("original_month_pay")
    private String original_month_pay;

    @SerializedName("down_payments")
    private String down_payments;

    @SerializedName("month_pay")
    private String month_pay;

    @SerializedName("chexi")
    private String chexi;

    @SerializedName("car_img")
    private String car_img;

    @SerializedName("detail_page_link")
    private String detail_page_link;

    /**
     * Stays 0 when the key is missing, as do progress, sell_quantity and sold_quantity. A missing
     * key therefore cannot be told apart from a real 0 sent in the JSON.
     */
    @SerializedName("sell_status")
    private int sell_status;

    /**
     * Not derived from sell_quantity and sold_quantity; it holds whatever number the JSON sends,
     * and no range is enforced.
     */
    @SerializedName("progress")
    private int progress;

    @SerializedName("sell_quantity")
    private int sell_quantity;

    @SerializedName("sold_quantity")
    private int sold_quantity;

    @SerializedName("sell_status_text")
    private String sell_status_text;

    /**
     * Typed with the package-level Label class, not the Label nested in DetailCityModel.
     */
    @SerializedName("label")
    private Label label;

    @SerializedName("car_list_bg_color")
    private String car_list_bg_color;

    /**
     * The "data" object is kept as an unparsed JsonElement, so callers must walk its tree or
     * convert it themselves. It is null when the key is absent.
     */
    @SerializedName("data")
    public JsonElement mAdExtra;

    @SerializedName("loan_down_payments")
    public String loan_down_payments;

    @SerializedName("loan_month_pay")
    public String loan_month_pay;

    @SerializedName("fullprice_pay")
    public String fullprice_pay;

    /**
     * An int flag kept as sent; this class gives it no boolean meaning, so readers compare the
     * number directly.
     */
    @SerializedName("support_fullprice_loan")
    public int support_fullprice_loan;

    /**
     * Each getter and setter from here down only reads or writes its backing field, with no
     * validation or defaults.
     */
    public String getChekuan_id() {
        return chekuan_id;
    }

    public void setChekuan_id(String chekuan_id) {
        this.chekuan_id = chekuan_id;
    }

    public String getTag_bg_image() {
        return tag_bg_image;
    }

    public void setTag_bg_image(String tag_bg_image) {
        this.tag_bg_image = tag_bg_image;
    }

    public String getTag_title_up() {
        return tag_title_up;
    }

    public void setTag_title_up(String tag_title_up) {
        this.tag_title_up = tag_title_up;
    }

    public String getTag_title_down() {
        return tag_title_down;
    }

    public void setTag_title_down(String tag_title_down) {
        this.tag_title_down = tag_title_down;
    }

    public String getTag_title_color() {
        return tag_title_color;
    }

    public void setTag_title_color(String tag_title_color) {
        this.tag_title_color = tag_title_color;
    }

    public String getCar_label_text() {
        return car_label_text;
    }

    public void setCar_label_text(String car_label_text) {
        this.car_label_text = car_label_text;
    }

    public String getDown_payments() {
        return down_payments;
    }

    public void setDown_payments(String down_payments) {
        this.down_payments = down_payments;
    }

    public String getMonth_pay() {
        return month_pay;
    }

    public void setMonth_pay(String month_pay) {
        this.month_pay = month_pay;
    }

    public String getOriginal_month_pay() {
        return original_month_pay;
    }

    public void setOriginal_month_pay(String original_month_pay) {
        this.original_month_pay = original_month_pay;
    }

    public String getChexi() {
        return chexi;
    }

    public void setChexi(String chexi) {
        this.chexi = chexi;
    }

    public String getCar_img() {
        return car_img;
    }

    public void setCar_img(String car_img) {
        this.car_img = car_img;
    }

    public String getDetail_page_link() {
        return detail_page_link;
    }

    public void setDetail_page_link(String detail_page_link) {
        this.detail_page_link = detail_page_link;
    }

    public int getSell_status() {
        return sell_status;
    }

    public void setSell_status(int sell_status) {
        this.sell_status = sell_status;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getSell_quantity() {
        return sell_quantity;
    }

    public void setSell_quantity(int sell_quantity) {
        this.sell_quantity = sell_quantity;
    }

    public int getSold_quantity() {
        return sold_quantity;
    }

    public void setSold_quantity(int sold_quantity) {
        this.sold_quantity = sold_quantity;
    }

    public String getSell_status_text() {
        return sell_status_text;
    }

    public void setSell_status_text(String sell_status_text) {
        this.sell_status_text = sell_status_text;
    }

    public Label getLabel() {
        return label;
    }

    public void setLabel(Label label) {
        this.label = label;
    }

    public String getCar_list_bg_color() {
        return car_list_bg_color;
    }

    public void setCar_list_bg_color(String car_list_bg_color) {
        this.car_list_bg_color = car_list_bg_color;
    }
}
