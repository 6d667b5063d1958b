/*
 * Holds the current filter selections as an ordered list of options, each with a field name and
 * its selected child values, shared through a lazily created singleton. Options come in from
 * network params or name/value maps, are toggled one value at a time by updateFilter, and are
 * removed by field or by single value, with newly touched options placed at the front. The list is
 * read back as a query map of comma-joined values, as a flat list of selected items without sort,
 * or as JSON. copy clones each option, while copyFrom shares the other store's list.
 */
package com.cylavik.nc.core.filter;

import android.text.TextUtils;

import com.cylavik.nc.core.filter.model.FilterCategory;
import com.cylavik.nc.core.filter.model.FilterOption;
import com.cylavik.nc.core.filter.model.FilterValue;
import com.cylavik.nc.core.filter.model.FilterValueWithField;
import com.cylavik.nc.core.network.model.FilterParam;

import common.core.base.LazySingleton;
import common.core.utils.GsonUtils;
import common.core.utils.NValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 筛选项状态缓存
 */

public class FilterStore {
    /**
     * Created on the first getInstance call; the constructor stays public, so separate stores such
     * as those made by copy can also exist.
     */
    private static final LazySingleton<FilterStore> INSTANCE_HOLDER =
            new LazySingleton<FilterStore>() {
                @Override
                protected FilterStore create() {
                    return new FilterStore();
                }
            };

    public static FilterStore getInstance() {
        return FilterStore.INSTANCE_HOLDER.get();
    }


    public void copyFrom(FilterStore store) {
        // Shares the list rather than copying it, so later changes through either store show in
        // both; use copy for an independent store.
        this.filters = store.filters;
    }

    private List<FilterOption> filters;

    public FilterStore() {
        filters = new ArrayList<>();
    }

    public void resetToSort() {
        // Looked up before clearing, since clear would lose it; every other option is dropped.
        FilterOption sort = findFilter("sort");
        filters.clear();
        if (sort != null) {
            filters.add(sort);
        }
    }

    public void removeFilter(String field) {
        // Stops at the first match, so only one option per field goes, and the break keeps the
        // for-each loop from going on over the changed list.
        for (FilterOption filterOption : this.filters) {
            if (filterOption.fieldName.equals(field)) {
                filters.remove(filterOption);
                break;
            }
        }
    }

    public void addFilter(FilterParam filterParam) {
        if (filterParam == null) {
            return;
        }
        addFilter(filterParam.type, new NValue(filterParam.name, filterParam.value));
    }

    public void addFilter(String field, NValue value) {

        // Drops the input when the field is empty or the value or either of its strings is null.
        if (TextUtils.isEmpty(field) || value == null || value.name == null || value.value == null) {
            return;
        }

        FilterOption filterOption = new FilterOption();

        // Only activities is guarded against duplicates; a second call for another field adds a
        // new option ahead of the first, which findFilter then returns.
        if (field.equals("activities")) {
            if (findFilter("activities") != null) {
                // 已存在活动筛选项则跳过
                return;
            }
        }
        filterOption.fieldName = field;

        String[] names = value.name.split(";");
        String[] values = value.value.split(";");
        // Names and values are parallel semicolon lists paired by index; pairs with an empty side
        // are skipped and extra entries in the longer list ignored. Each child is inserted at the
        // front, so names "A;B" with values "1;2" end as 2/B then 1/A.
        if ("multi".equals(value.selectType)) {
            for (int i = 0; i < values.length && i < names.length; i++) {
                if (TextUtils.isEmpty(values[i])) {
                    continue;
                }
                if (TextUtils.isEmpty(names[i])) {
                    continue;
                }
                FilterValue filterValue = new FilterValue();
                filterValue.value = values[i];
                filterValue.showText = names[i];
                filterValue.text = names[i];
                filterOption.children.add(0, filterValue);
            }
        } else {
            // Any other selectType keeps only the first pair; a string made only of separators,
            // such as ";", splits to an empty array and leaves the option with no children.
            if (values.length > 0 && names.length > 0) {
                FilterValue filterValue = new FilterValue();
                filterValue.value = values[0];
                filterValue.showText = names[0];
                filterValue.text = names[0];
                filterOption.children.add(0, filterValue);
            }
        }
        // The option is added even when it has no children.
        filters.add(0, filterOption);
    }

    public void addFilters(Map<String, NValue> filterOptionMap) {
        if (filterOptionMap == null) {
            return;
        }
        // Since each add goes to the front, the key iterated last ends up first in the list.
        for (String key : filterOptionMap.keySet()) {
            addFilter(key, filterOptionMap.get(key));
        }
    }

    public String toJson() {
        // Serializes this whole store, so the JSON carries the filters list.
        return GsonUtils.getInstance().toJson(this);
    }

    /**
     * 查找对应field的FilterOption
     */
    public FilterOption findFilter(String field) {
        // Returns the option nearest the front with that field name.
        if (field == null) {
            return null;
        }
        for (FilterOption filter : filters) {
            if (field.equals(filter.fieldName)) {
                return filter;
            }
        }
        return null;
    }

    /**
     * 更新filter
     */
    public void updateFilter(FilterOption filterOption, FilterValue newValue) throws CloneNotSupportedException {
        // 更新、添加或移除筛选项
        if (filterOption == null || newValue == null) {
            return;
        }
        // A selected value is merged into the stored option for its field, which is created from
        // the given option's title, fieldName and selectType when missing; the option then moves
        // to the front.
        if (newValue.selected) {
            FilterOption option = findFilter(filterOption.fieldName);
            if (option == null) {
                // 添加新的筛选项
                option = new FilterOption();
                option.title = filterOption.title;
                option.fieldName = filterOption.fieldName;
                option.selectType = filterOption.selectType;
                // Clones are stored, so later changes to the caller's value do not reach the
                // store.
                option.children.add((FilterValue) newValue.clone());
                filters.add(0, option);
            } else {
                // 更新子级
                FilterValue filterValue = option.findChildByValue(newValue.value);
                // A new value goes to the front of the children; an existing one with the same
                // value is replaced by a clone at the end.
                if (filterValue == null) {
                    option.children.add(0, (FilterValue) newValue.clone());
                } else {
                    option.children.remove(filterValue);
                    option.children.add((FilterValue) newValue.clone());
                }
                filters.remove(option);
                filters.add(0, option);
            }
        } else {
            // An unselected value removes the matching child, and the option too once it has no
            // children left.
            FilterOption option = findFilter(filterOption.fieldName);
            if (option != null) {
                FilterValue filterValue = option.findChildByValue(newValue.value);
                option.children.remove(filterValue);
                if (option.children != null && option.children.isEmpty()) {
                    filters.remove(option);
                }
            }
        }
    }

    /**
     * True when any value of any option in the category is stored under the same field; the loops
     * do not stop after the first hit.
     */
    public boolean containsAny(FilterCategory category) {
        if (category == null) {
            return false;
        }
        boolean result = false;
        for (FilterOption option : category.children) {
            FilterOption found = findFilter(option.fieldName);
            for (FilterValue value : option.children) {
                FilterValue res = null;
                if (found != null) {
                    res = found.findChildByValue(value.value);
                }
                if (res != null) {
                    result = true;
                }
            }
        }
        return result;
    }

    /**
     * One entry per option, field name to its values joined with commas; an option with no
     * children maps to an empty string. With replacement on, values "1,2" and "3" give "1_2,3".
     * When a field occurs twice, the later option in the list wins.
     */
    public HashMap<String, String> toQueryMap(boolean needReplaceSpecialChar) {
        HashMap<String, String> map = new HashMap<>();
        for (FilterOption option : filters) {
            List<String> list = new ArrayList<>();
            for (FilterValue value : option.children) {
                if (needReplaceSpecialChar && value.value.contains(",")) {// 将逗号”,“替换为”_“
                    list.add(value.value.replace(",", "_"));
                } else {
                    list.add(value.value);
                }
            }
            String values = TextUtils.join(",", list);
            map.put(option.fieldName, values);
        }
        return map;
    }

    public void removeItem(FilterValueWithField item) {
        if (item == null) {
            return;
        }
        for (FilterOption filterOption : filters) {
            // Only the first option with the item's field is examined; the method returns after it
            // whether or not a value matched.
            if (item.fieldName.equals(filterOption.fieldName)) {
                // 移除当前item
                for (FilterValue filterValue : filterOption.children) {
                    if (item.value.equals(filterValue.value)) {
                        filterOption.children.remove(filterValue);
                        break;
                    }
                }
                if (filterOption.children.isEmpty()) {
                    // 移除后无子级，需移除当前一级
                    filters.remove(filterOption);
                }
                return;
            }
        }
    }

    /**
     * sort is left out, and each item copies the value's fields, so editing the items does not
     * touch the store.
     */
    public List<FilterValueWithField> getSelectedItems() {
        List<FilterValueWithField> items = new ArrayList<>();
        for (FilterOption option : filters) {
            if ("sort".equals(option.fieldName)) {
                continue;
            }
            for (FilterValue value : option.children) {
                if (value == null) {
                    continue;
                }
                FilterValueWithField item = new FilterValueWithField();
                item.fieldName = option.fieldName;
                item.text = value.text;
                item.value = value.value;
                item.image = value.image;
                item.showText = value.showText;
                items.add(item);
            }
        }
        return items;
    }

    /**
     * Clones each option in order; if a clone fails, the exception is printed and the returned
     * store holds only the options cloned before it.
     */
    public FilterStore copy() {
        FilterStore store = new FilterStore();
        try {
            for (FilterOption option : filters) {
                FilterOption clone = (FilterOption) option.clone();
                store.filters.add(clone);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return store;
    }
}
