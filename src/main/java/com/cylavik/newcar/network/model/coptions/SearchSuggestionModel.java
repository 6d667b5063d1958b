/*
 * Search suggestion payload with three lists, hot car entries, common car entries and hot keyword
 * tags, each starting empty so a missing key yields an empty list. The car lists reuse CarEntity,
 * and SearchViewModel delivers this object wrapped in a Resource.
 */
package com.cylavik.newcar.network.model.coptions;

import com.google.gson.annotations.SerializedName;
import com.cylavik.newcar.network.model.CarEntity;

import java.util.ArrayList;

public class SearchSuggestionModel {

    @SerializedName("hot")
    public ArrayList<CarEntity> mHots = new ArrayList<CarEntity>();

    @SerializedName("common")
    public ArrayList<CarEntity> mCommon = new ArrayList<CarEntity>();

    @SerializedName("hot_keywords")
    public ArrayList<HotKeyWordTag> mHotKeywords = new ArrayList<HotKeyWordTag>();


    /**
     * One hot keyword tag: a display name plus the field name, filter value and select type it
     * applies.
     */
    public class HotKeyWordTag {
        @SerializedName("displayName")
        public String mDisplayName;
        @SerializedName("fieldName")
        public String mFieldName;
        @SerializedName("filterValue")
        public String mFilterValue;
        @SerializedName("selectType")
        public String mSelectType;
    }
}
