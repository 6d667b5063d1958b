/*
 * Gson model holding an agreement's numeric id and its message text.
 */
package com.cylavik.nc.core.network.model.agreement;

import com.google.gson.annotations.SerializedName;

public class AgreementModel {

    @SerializedName("id")
    public int agreementId;

    @SerializedName("message")
    public String message;

}
