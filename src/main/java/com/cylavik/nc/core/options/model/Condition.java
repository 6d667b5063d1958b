/*
 * Holds one filter condition read from JSON by Gson: its title, filter key, select type and list
 * of child options.
 */
package com.cylavik.nc.core.options.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Condition implements Cloneable {
    /**
     * 条件内容
     */
    @SerializedName("title")
    public String title = "";

    /**
     * 筛选key
     */
    @SerializedName("field_name")
    public String fieldName = "";

    @SerializedName("select_type")
    public String selectType = "";

    @SerializedName("child")
    public List<ConditionItem> children = new ArrayList<>();

    @Override
    public Object clone() throws CloneNotSupportedException {
        Condition c = (Condition) super.clone();
        c.title = title;
        c.fieldName = fieldName;
        c.selectType = selectType;
        // Gives the copy its own list, so adding or removing options on the clone leaves this one
        // untouched. ArrayList.clone is shallow, so both lists still share the same ConditionItem
        // objects. The cast throws ClassCastException unless children is an ArrayList.
        c.children = (ArrayList<ConditionItem>)((ArrayList)children).clone();
        return c;
    }
}
