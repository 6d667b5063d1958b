/*
 * Request body for submitting a plan, turned into JSON by Gson in FinancePlanRepository. With no
 * SerializedName, the field names are the JSON keys, so renaming one changes the request.
 */
package com.cylavik.nc.detail.widegt.customfinanceplan.module;

import java.io.Serializable;
import java.util.List;

public class FinancePlanResult implements Serializable {
    public String productIdSecret;
    public String carId;
    public List<FinancePlanResultBean> preferableSelections;

    public static class FinancePlanResultBean implements Serializable {
        public String key;
        public List<String> value;
    }
}
