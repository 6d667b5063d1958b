/*
 * Switches the app to a numbered tab, optionally pushing filter selections to an options service
 * first. isParamsValid checks the request's "tab" parameter through TabModel. prepare, only for
 * tab 2, parses a JSON "filterObject" into NValue entries and records in filterEnabled whether a
 * map was produced. executeCommand reads the tab from the bundle, may open the home route, then
 * asks the tab-change service to switch, passing filterEnabled and the "listSource" parameter.
 * filterEnabled is the state shared between prepare and switchToTab.
 */
package com.cylavik.nc.arouter.api.command;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.api.BaseCommand;
import com.cylavik.nc.arouter.service.IChangeTabService;
import com.cylavik.nc.arouter.service.IOptionsService;
import com.cylavik.nc.core.city.CityInfoHelper;
import com.cylavik.nc.core.network.model.TabModel;

import common.core.mvvm.view.activity.BaseActivity;
import common.core.utils.NValue;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 打开Tab类型命令
 */
public class OpenTabCommand extends BaseCommand {

    /**
     * Stays false unless prepare runs for tab 2 and gets a non-null filter map; it is passed as
     * the second argument to changeTab2.
     */
    private boolean filterEnabled = false;

    @Override
    protected boolean isParamsValid() {
        return TabModel.isValidTab(reportCaParams());
    }

    @Override
    protected void prepare() {
        // tab为2时，把筛选条件同步给筛选服务
        if (reportCaParams() == 2) {
            // A null map (missing "filterObject" or malformed JSON) turns filtering off. An empty
            // map, from a JSON object whose entries were all skipped, still counts as enabled and
            // is sent to the service.
            HashMap<String, NValue> valueMap = startOpenApiActivity();
            if (valueMap != null) {
                filterEnabled = true;
                // If the options service route resolves to null, filterEnabled stays true even
                // though no options were set.
                IOptionsService service = (IOptionsService) ARouter.getInstance().build("/service/options").navigation();
                if (service != null) {
                    service.setOptions(valueMap);
                }
            } else {
                filterEnabled = false;
            }
        }

    }

    private int reportCaParams() {
        // Reads "tab" from the request params, whereas executeCommand reads it from its bundle
        // argument.
        String ca = request.getParams().getString("tab");
        return parseTabIndex(ca);
    }

    /**
     * Null, empty or non-integer input maps to 0, for example "abc", "2.0" or a value beyond int
     * range such as "99999999999"; "3" maps to 3 and "-1" to -1.
     */
    public static int parseTabIndex(String tabIndex) {
        if (TextUtils.isEmpty(tabIndex)) {
            return 0;
        }
        try {
            return Integer.valueOf(tabIndex);
        } catch (Exception e) {
            return 0;
        }
    }

    private HashMap<String, NValue> startOpenApiActivity() {
        // Expected shape: a JSON object keyed by filter tag, where each value is an object holding
        // a "filterValue" array and a "selectType" string. Non-object values, and tags whose array
        // yields no usable entry, are skipped.
        String optionInfo = request.getParams().getString("filterObject", "");

        if (TextUtils.isEmpty(optionInfo)) {
            return null;
        }
        try {
            HashMap<String, NValue> map = new HashMap<>();
            JSONObject jsonObject = new JSONObject(optionInfo);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String tag = iterator.next();
                JSONObject itemJsonObj = jsonObject.optJSONObject(tag);
                if (itemJsonObj == null) {
                    continue;
                }
                JSONArray filterValue = itemJsonObj.optJSONArray("filterValue");
                NValue value = buildFilterValue(filterValue);
                if (value == null) {
                    continue;
                }
                String selectType = itemJsonObj.optString("selectType");
                value.selectType = selectType;
                map.put(tag, value);
            }
            return map;
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * Joins the names and values of the array's entries with ";" in array order, keeping only
     * entries whose name and value are both non-empty. Example:
     * [{"name":"A","value":"1"},{"name":"B","value":""},{"name":"C","value":"3"}] gives name "A;C"
     * and value "1;3".
     */
    private NValue buildFilterValue(JSONArray filterValue) {
        if (filterValue == null || filterValue.length() <= 0) {
            return null;
        }
        StringBuilder values = new StringBuilder();
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < filterValue.length(); i++) {
            JSONObject itemValue = filterValue.optJSONObject(i);
            if (itemValue == null) {
                continue;
            }
            String value = itemValue.optString("value");
            String name = itemValue.optString("name");
            if (TextUtils.isEmpty(value) || TextUtils.isEmpty(name)) {
                continue;
            }
            //添加";"分隔符
            if (names.length() > 0) {
                // Checking names alone is enough, because a name and its value are always appended
                // together.
                names.append(";");
                values.append(";");
            }
            names.append(name);
            values.append(value);
        }

        // Returns null when no entry was usable, which makes the caller skip that tag.
        if (names.length() == 0 || values.length() == 0) {
            return null;
        }
        NValue nValue = new NValue();
        nValue.name = names.toString();
        nValue.value = values.toString();
        return nValue;
    }

    @Override
    protected void executeCommand(String uri, Bundle bundle) {
        BaseActivity activity = BaseActivity.getTopActivity();
        // With no bundle or no top activity, no tab switch happens.
        if (bundle == null || activity == null) {
            return;
        }
        String tab = bundle.getString("tab");
        int currentTab = parseTabIndex(tab);
        switchToTab(activity, currentTab);
    }

    private void switchToTab(BaseActivity activity, int currentTab) {
        // The home route is opened only when hasNoSelectCityId returns false; the tab change
        // request follows either way.
        if (!CityInfoHelper.getInstance().hasNoSelectCityId()) {
            // 先打开首页
            ARouter.getInstance().build("/nc_main/home").navigation();
        }
        IChangeTabService service = (IChangeTabService) ARouter.getInstance().build("/service/changeTab").navigation();
        if (service != null) {
            // If the tab-change service route resolves to null, no switch happens. "listSource"
            // comes from the command parameters, not from the bundle.
            service.changeTab2(currentTab, filterEnabled, getParam("listSource"));
        }
    }

}
