/*
 * Body of the choose-car submit request; SubmitRepository serializes it with Gson under these
 * three SerializedName keys.
 */
package com.cylavik.nc.login.choosecar.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

public class SubmitParams implements Serializable {

    @SerializedName("phone")
    public String phone;

    @SerializedName("preferableSelections")
    public Map<String, String> preferableSelections;

    @SerializedName("addClue")
    public boolean addClue;

}
