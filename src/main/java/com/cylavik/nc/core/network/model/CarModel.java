package com.cylavik.nc.core.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * A car of the older native car list: the list entry with its registration date, prices, finance
 * plan and shelf remind state.
 */
public class CarModel extends CarSummary {

    @SerializedName("car_id")
    public String carId;

    @SerializedName("register_date")
    public String registerDate;

    @SerializedName("original_price")
    public String originalPrice = "";

    @SerializedName("down_payment")
    public String downPayment;

    @SerializedName("monthly_payment")
    public String monthlyPayment;

    @SerializedName("finance_plan")
    public String financePlan;

    /** "1" once the user asked to be reminded when the shelved car is on sale again. */
    @SerializedName("remind_status")
    public String remindStatus = "";

    /** Whether the two prices fit side by side on the row. */
    public transient boolean horizontal = true;
}
