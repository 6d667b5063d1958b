/*
 * Gson-mapped response shape for a page built from modules. It holds a list of module entries,
 * each with a key, a template name, an order, a raw JSON value and a degradation key. It also
 * holds a generic misc object, whose type M the caller supplies through the full generic Type when
 * parsing.
 */
package com.cylavik.nc.dynamicmodule.network.model;

import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NetModuleData<M> implements Serializable {
    /**
     * "modules": [{
     * "key": "carBasicInfo",
     * "tmpl": "nc_cardetail_car_basic_info",
     * "order":1,
     * "value": {"hue": "a"}
     * }]
     */

    @SerializedName("modules")
    private List<ModuleData> modules = new ArrayList<>();

    /**
     * 老协议此字段为extra
     * 现字段为misc
     */
    @SerializedName(value = "misc", alternate = "extra")
    private M misc;

    /**
     * When the JSON lacks "modules", the initialized empty list remains, because Gson builds the
     * object through its no-argument constructor.
     */
    public List<ModuleData> getModules() {
        return modules;
    }

    public void setModules(List<ModuleData> modules) {
        this.modules = modules;
    }

    /**
     * Filled from "misc", or from "extra" when only the older key is present; Gson writes it back
     * under "misc".
     */
    public M getMisc() {
        return misc;
    }

    public void setMisc(M misc) {
        this.misc = misc;
    }

    /**
     * One module entry. The value stays an unparsed JsonElement so each template's data can be
     * parsed into its own type later, and order defaults to 0 when absent.
     */
    public static class ModuleData implements Serializable {
        @SerializedName("key")
        private String key;

        @SerializedName("tmpl")
        private String tmpl;

        @SerializedName("value")
        private JsonElement value;

        @SerializedName("order")
        private int order;

        @SerializedName("degradation")
        private String degradation_key;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getTmpl() {
            return tmpl;
        }

        public void setTmpl(String tmpl) {
            this.tmpl = tmpl;
        }

        public JsonElement getValue() {
            return value;
        }

        public void setValue(JsonElement value) {
            this.value = value;
        }

        public int getOrder() {
            return order;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public String getDegradation_key() {
            return degradation_key;
        }

        public void setDegradation_key(String degradation_key) {
            this.degradation_key = degradation_key;
        }

        /**
         * degradation_key is not included in this text.
         */
        @Override
        public String toString() {
            return "ModuleData{" +
                    "key='" + key + '\'' +
                    ", tmpl='" + tmpl + '\'' +
                    ", order='" + order + '\'' +
                    ", value=" + value +
                    '}';
        }
    }

}
