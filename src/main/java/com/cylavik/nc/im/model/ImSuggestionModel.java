/*
 * Gson-mapped list of suggested questions.
 */
package com.cylavik.nc.im.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ImSuggestionModel implements Serializable {

    @SerializedName("questions")
    public List<ImSuggestionItem> questions;

    /**
     * These fields lack annotations, so the JSON keys id and question map by field name under
     * Gson's default naming.
     */
    public static class ImSuggestionItem implements Serializable {
        public int id;
        public String question;
    }
}
