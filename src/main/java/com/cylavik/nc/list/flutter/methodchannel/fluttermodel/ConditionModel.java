/*
 * Gson shape of the Flutter "condition" payload, a "list" array of Condition items that the brand
 * lookup scans for series names.
 */
package com.cylavik.nc.list.flutter.methodchannel.fluttermodel;

import com.google.gson.annotations.SerializedName;
import com.cylavik.nc.core.options.model.Condition;

import java.io.Serializable;
import java.util.List;

public class ConditionModel implements Serializable {
    @SerializedName("list")
    public List<Condition> list;
}
