/*
 * Handles an open-API request to switch the app's bottom tab, with an optional filter set carried
 * along for tab 2. The tab index comes from the "tab" param and is parsed by parseTabIndex, and
 * isValid passes it to RangeChecker. When the index is 2, onPrepare turns the "filterObject" JSON
 * into a map of NValue entries, hands it to the options service and records in hasFilter whether
 * filters came in. handle later reads the tab again from its own bundle, and changeTab passes that
 * index and hasFilter to the change-tab service.
 */
package com.cylavik.nc.arouter.api.command;

import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cylavik.nc.arouter.api.BaseOpenApiHandler;
import com.cylavik.nc.arouter.navigation.RangeChecker;
import com.cylavik.nc.arouter.service.IChangeTabService;
import com.cylavik.nc.arouter.service.IOptionsService;
import com.cylavik.nc.core.location.CitySelectionStore;

import common.core.mvvm.view.activity.BaseActivity;
import common.core.utils.NValue;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 底TAB切换
 *
 */
public class ChangeTabCommand extends BaseOpenApiHandler {
    /**
     * Set only by onPrepare when the tab is 2; for any other tab it keeps its current value, which
     * changeTab forwards to the tab service.
     */
    private boolean hasFilter = false;

    @Override
    protected boolean isValid() {
        return RangeChecker.isInRange(trackCaInfo());
    }

    @Override
    protected void onPrepare() {
        if (trackCaInfo() == 2) {
            HashMap<String, NValue> options = startOpenApiActivity();
            if (options != null) {
                // Any non-null map counts as a filter, including an empty one when no entry had a
                // usable filter value.
                hasFilter = true;
                IOptionsService service = (IOptionsService) ARouter.getInstance().build("/service/options").navigation();
                if (service != null) {
                    service.setOptions(options);
                }
            } else {
                hasFilter = false;
            }
        }
    }

    private int trackCaInfo() {
        return parseTabIndex(request.getParams().getString("tab"));
    }

    /**
     * Null, empty or non-integer text all give 0, e.g. "3" gives 3 and "x" gives 0, so tab 0 is
     * also the fallback.
     */
    public static int parseTabIndex(String tab) {
        if (TextUtils.isEmpty(tab)) {
            return 0;
        } else {
            try {
                return Integer.valueOf(tab);
            } catch (Exception e) {
                return 0;
            }
        }
    }

    /**
     * 获取筛选信息
     */
    private HashMap<String, NValue> startOpenApiActivity() {
        Bundle bundle = request.getParams();
        String filterObject = bundle.getString("filterObject", "");
        if (TextUtils.isEmpty(filterObject)) {
            return null;
        } else {
            try {
                HashMap<String, NValue> results = new HashMap<>();
                JSONObject jsonObject = new JSONObject(filterObject);
                Iterator<String> it = jsonObject.keys();
                JSONObject jsonObj;
                while (it.hasNext()) {
                    String key = it.next();
                    // Keys whose value is not a JSON object, or whose filterValue yields no pair,
                    // are skipped rather than failing the whole parse; null comes back only for an
                    // empty filterObject or invalid JSON.
                    jsonObj = jsonObject.optJSONObject(key);
                    if (jsonObj == null) {
                        continue;
                    }
                    NValue nValue = buildFilterValue(jsonObj.optJSONArray("filterValue"));
                    if (nValue == null) {
                        continue;
                    }
                    String selectType = jsonObj.optString("selectType");
                    nValue.selectType = selectType;
                    results.put(key, nValue);
                }
                return results;
            } catch (JSONException e) {
                return null;
            }
        }
    }

    /**
     * Joins the name and value of each array entry that has both non-empty, separated by ";", e.g.
     * [{name:A,value:1},{value:2},{name:B,value:3}] gives name "A;B" and value "1;3"; it returns
     * null for a null or empty array or when no entry qualifies.
     */
    private NValue buildFilterValue(JSONArray jsonArray) {
        if (jsonArray == null || jsonArray.length() <= 0) {
            return null;
        }
        StringBuilder nameStr = new StringBuilder();
        StringBuilder valueStr = new StringBuilder();
        JSONObject obj;
        String value, name;
        for (int i = 0; i < jsonArray.length(); i++) {
            obj = jsonArray.optJSONObject(i);
            if (obj != null) {
                value = obj.optString("value");
                name = obj.optString("name");
                if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(name)) {
                    // The separator goes before every entry but the first, so both strings keep
                    // the same number of parts.
                    if (nameStr.length() > 0) {
                        nameStr.append(";");
                        valueStr.append(";");
                    }
                    nameStr.append(name);
                    valueStr.append(value);
                }
            }
        }
        if (nameStr.length() != 0 && valueStr.length() != 0) {
            NValue nValue = new NValue();
            nValue.name = nameStr.toString();
            nValue.value = valueStr.toString();
            return nValue;
        }
        return null;
    }

    @Override
    protected void handle(String from, Bundle bundle) {
        BaseActivity activity = BaseActivity.getTopActivity();
        if (bundle == null || activity == null) {
            return;
        }
        // The tab is read from the bundle given to handle, not from the request params that
        // isValid and onPrepare use.
        int type = parseTabIndex(bundle.getString("tab"));
        changeTab(activity, type);
    }

    private void changeTab(BaseActivity activity, int type) {
        // With a selected city, home is opened first; the tab change runs either way.
        if (CitySelectionStore.getInstance().hasSelectCity()) {
            ARouter.getInstance().build("/nc_main/home").navigation();
        }
        // If the route yields no service, no tab is switched.
        IChangeTabService service = (IChangeTabService) ARouter.getInstance().build("/service/changeTab").navigation();
        if (service != null) {
            service.changeTab2(type, hasFilter, "");
        }
    }
}
