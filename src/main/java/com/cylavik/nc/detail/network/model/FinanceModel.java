/*
 * Holds the three finance parts of a detail response: a typed native part, a typed pop part and an
 * untyped JSON tree. Gson fills them from the response. The class also takes part in Java
 * serialization. The two private hooks write the JSON tree as text after the default fields, and
 * read it back in that same order.
 */
package com.cylavik.nc.detail.network.model;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;

public class FinanceModel implements Serializable {
    @SerializedName("finance_native")
    private FinanceNativeModel finance_native;
    @SerializedName("finance_pop")
    private FinanceDetailModel finance_pop;
    /**
     * Kept as a raw tree rather than a typed bean, so callers must read its structure themselves.
     */
    @SerializedName("finance_weex")
    private JsonElement finance_weex;

    public FinanceNativeModel getFinance_native() {
        return finance_native;
    }

    public void setFinance_native(FinanceNativeModel finance_native) {
        this.finance_native = finance_native;
    }

    public FinanceDetailModel getFinance_pop() {
        return finance_pop;
    }

    public void setFinance_pop(FinanceDetailModel finance_pop) {
        this.finance_pop = finance_pop;
    }

    public JsonElement getFinance_weex() {
        return finance_weex;
    }

    public void setFinance_weex(JsonElement finance_weex) {
        this.finance_weex = finance_weex;
    }

    /**
     * Default serialization would try to write the JsonElement field directly, so this hook nulls
     * it for that step and writes it afterwards as its JSON text.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        JsonElement weex = finance_weex;
        finance_weex = null;
        try {
            out.defaultWriteObject();
        } finally {
            // Restored in finally so the live object keeps its tree even when the default write
            // throws.
            finance_weex = weex;
        }
        // A null tree is written as a null object rather than skipped, so the reader always finds
        // one trailing object in streams written this way.
        out.writeObject(weex == null ? null : weex.toString());
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Must come before the extra read, matching the order in writeObject.
        in.defaultReadObject();
        try {
            String json = (String) in.readObject();
            // For example the stored text {"rate":3} is parsed back into a JsonObject with one
            // member.
            finance_weex = json == null ? null : new JsonParser().parse(json);
        } catch (OptionalDataException e) {
            // Older form carries no trailing JSON text.
        }
    }

    @Override
    public String toString() {
        return "FinanceModel{" +
                "finance_native=" + finance_native +
                ", finance_pop=" + finance_pop +
                ", finance_weex=" + finance_weex +
                '}';
    }
}
