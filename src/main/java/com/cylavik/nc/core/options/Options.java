/*
 * Holds the selected filter Conditions, each with its ConditionItems, and turns them into the JSON
 * filter string sent with requests. New conditions are inserted at index 0, so the list runs from
 * newest to oldest, and lookups, removals and serialization all walk it in that order. getInstance
 * returns one shared Options, but the public constructor also allows separate instances with their
 * own lists.
 */
package com.cylavik.nc.core.options;

import android.text.TextUtils;

import com.cylavik.nc.core.network.model.CarEntity;
import com.cylavik.nc.core.options.model.Condition;
import com.cylavik.nc.core.options.model.ConditionItem;
import com.cylavik.nc.core.util.Utils;

import common.core.base.Singleton;
import common.core.utils.GsonUtil;
import common.core.utils.NValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 筛选Options实体对象
 */
public class Options {

    private static final Singleton<Options> instance = new Singleton<Options>() {
        @Override
        protected Options createInstance() {
            return new Options();
        }
    };

    /**
     * Ordered newest first, because addCondition inserts at index 0.
     */
    private List<Condition> conditions;

    public Options() {
        conditions = new ArrayList<>();
    }

    public static Options getInstance() {
        return instance.get();
    }


    /**
     * 清空筛选条件
     */
    public void clearConditions() {
        if (conditions == null) {
            return;
        }
        conditions.clear();
    }

    public void retainSortCondition() {
        // The sort condition is read before the clear, because the clear would drop it; only the
        // first Condition named "sort" survives.
        Condition sortCondition = getCondition("sort");

        conditions.clear();

        if (sortCondition != null) {
            conditions.add(sortCondition);
        }
    }

    /**
     * Removes at most one item: the first child with the given value in the first matching
     * Condition that has it.
     */
    public void removeConditionItem(String type, String value) {
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(value)) {
            return;
        }

        for (Condition condition : conditions) {
            if (condition.fieldName.equals(type)) {
                for (ConditionItem childItem : condition.children) {
                    if (childItem.value.equals(value)) {
                        condition.children.remove(childItem);
                        // Returning right after the removal stops the for-each loop from advancing
                        // over the changed list, which would throw
                        // ConcurrentModificationException.
                        return;
                    }
                }
            }
        }
    }

    public void addCarCondition(CarEntity carEntity) {
        if (carEntity == null) {
            return;
        }
        // The car's type is used as the field name and its name and value as the displayed text
        // and the value.
        addCondition(carEntity.type, new NValue(carEntity.name, carEntity.value));
    }

    public void addCondition(String fieldName, NValue nValue) {
        if (TextUtils.isEmpty(fieldName) || nValue == null || nValue.name == null || nValue.value == null) {
            return;
        }

        Condition condition = new Condition();

        // Only one "activities" condition is ever kept; other field names may be added twice, and
        // getCondition then returns the newer one.
        if (fieldName.equals("activities") && getCondition("activities") != null) {
            return;
        }

        condition.fieldName = fieldName;

        // For example, name "A;B" and value "1;2" split into two pairs; in multi mode both become
        // items, and each is inserted at index 0, so children end as [B/1? no: B/2, A/1].
        String[] names = nValue.name.split(";");
        String[] values = nValue.value.split(";");

        if ("multi".equals(nValue.selectType)) {
            // Pairs are matched by index up to the shorter array, and a pair with an empty part is
            // skipped, so a multi condition can end with no children and still be added.
            for (int i = 0; i < values.length && i < names.length; i++) {
                if (TextUtils.isEmpty(values[i]) || TextUtils.isEmpty(names[i])) {
                    continue;
                }
                ConditionItem item = new ConditionItem();
                item.value = values[i];
                item.showText = names[i];
                item.text = names[i];
                condition.children.add(0, item);
            }
        } else if (values.length > 0 && names.length > 0) {
            ConditionItem item = new ConditionItem();
            item.value = values[0];
            item.showText = names[0];
            item.text = names[0];
            condition.children.add(0, item);
        }

        conditions.add(0, condition);
    }

    public void addConditions(Map<String, NValue> conditionsMap) {
        if (conditionsMap == null) {
            return;
        }
        // Each entry is inserted at index 0, so the map's last-iterated key ends up first in the
        // list.
        for (String key : conditionsMap.keySet()) {
            addCondition(key, conditionsMap.get(key));
        }
    }

    public String toJson() {
        // Gson writes the instance fields, which here are just the conditions list; the static
        // singleton holder is not serialized.
        return GsonUtil.getInstance().toJson(this);
    }

    public Condition getCondition(String filterType) {
        if (filterType == null) {
            return null;
        }
        for (Condition condition : this.conditions) {
            if (filterType.equals(condition.fieldName)) {
                return condition;
            }
        }
        return null;
    }

    public String buildFilterJson(Map<String, Object> extras) {
        // With no conditions the result is an empty string, even if extras were supplied.
        if (Utils.isListEmpty(conditions)) {
            return "";
        }

        JSONObject requestJson = new JSONObject();
        try {
            // 追加一些自定义参数
            if (extras != null) {
                for (Map.Entry<String, Object> entry : extras.entrySet()) {
                    requestJson.put(entry.getKey(), entry.getValue());
                }
            }

            // 追加条件参数
            for (Condition condition : this.conditions) {
                if (condition == null) {
                    continue;
                }
                JSONObject conditionJson = new JSONObject();
                JSONArray array = new JSONArray();
                if (!Utils.isListEmpty(condition.children)) {
                    for (ConditionItem item : condition.children) {
                        if (item == null) {
                            continue;
                        }
                        JSONObject obj = new JSONObject();
                        obj.put("name", item.text);
                        obj.put("value", item.value);
                        array.put(obj);
                    }
                }
                conditionJson.put("filterValue", array);
                // selectType is derived from the item count, not from the NValue used when adding:
                // 0 or 1 items give "single", 2 or more give "multi".
                conditionJson.put("selectType", array.length() <= 1 ? "single" : "multi");
                // put replaces an existing key, so a field name equal to an extras key replaces
                // that extra, and for two conditions with the same field name the one later in the
                // list, the older one, is what remains.
                requestJson.put(condition.fieldName, conditionJson);
            }
        } catch (JSONException e) {
            // On a JSONException the keys written before the failure are still returned in the
            // string below.
            e.printStackTrace();
        }
        return requestJson.toString();
    }

    public String getFilterJson() {
        // Same as buildFilterJson with no extra parameters.
        return buildFilterJson(null);
    }

}
