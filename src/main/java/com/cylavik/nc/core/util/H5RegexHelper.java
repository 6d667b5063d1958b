/*
 * Keeps a list of URL rewrite rules in shared preferences as JSON and rewrites H5 URLs with them.
 * saveRegexes writes the list under one key and loadRegexes reads it back. applyRegexReplace loads
 * the list on every call and applies the first rule that fits. Rules that match with the wrong
 * number of groups are reported through H5InterceptedTrack.
 */
package com.cylavik.nc.core.util;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.cylavik.nc.core.network.model.H5RegexModel;
import com.cylavik.nc.core.track.web.H5InterceptedTrack;

import common.core.utils.GsonUtil;
import common.core.utils.preference.SharePreferenceManager;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import tech.cylavik.component.log.GLog;

/**
 *
 * H5正则处理辅助工具类
 */
public class H5RegexHelper {

    public static void saveRegexes(List<H5RegexModel> models) {
        // An empty or null list returns early, so the stored rules are kept rather than cleared.
        if (Utils.isListEmpty(models)) {
            return;
        }

        String oldJson = SharePreferenceManager.getInstance().getStringOrDefault("config_h5_regexs", "");
        String newJson = GsonUtil.getInstance().toJson(models);
        // Comparing the serialized JSON skips the write when the rules are unchanged.
        if (oldJson.equals(newJson)) {
            return;
        }

        SharePreferenceManager.getInstance().putString3("config_h5_regexs", newJson);
    }

    public static List<H5RegexModel> loadRegexes() {
        String models = SharePreferenceManager.getInstance().getStringOrDefault("config_h5_regexs", "");
        if (TextUtils.isEmpty(models)) {
            return new ArrayList<>();
        }

        List<H5RegexModel> modelList = null;
        try {
            modelList = GsonUtil.getInstance().fromJsonType(models, new TypeToken<List<H5RegexModel>>() {
            }.getType());
        } catch (Exception e) {
            modelList = new ArrayList<>();
        }

        return modelList;
    }

    /**
     * Rewrites the URL with the first rule that matches and whose capture-group count equals
     * model.paramNum. Returns "" when nothing applies, so "" means no rewrite.
     */
    public static String applyRegexReplace(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }

        List<H5RegexModel> models = loadRegexes();
        if (Utils.isListEmpty(models)) {
            return "";
        }

        String result = "";
        try {
            for (H5RegexModel model : models) {
                Pattern pattern = Pattern.compile(model.regex);
                Matcher matcher = pattern.matcher(url);
                List<String> groupList = new ArrayList<>();
                // find() looks for the pattern anywhere in the URL; it does not need a full match.
                if (matcher.find()) {
                    GLog.d("H5RegexHelper", "--> match regex");
                    for (int i = 0; i < matcher.groupCount(); i++) {
                        groupList.add(matcher.group(i + 1));
                    }

                    // Example: regex "item/(\\d+)" with paramNum 1 on ".../item/42" collects
                    // ["42"] and rewrites the URL. With paramNum 2 the same rule records the
                    // mismatch and the loop tries the next rule.
                    if (groupList.size() == model.paramNum) {
                        // replaceAll compiles the regex again and replaces every match, so the
                        // link may use $1-style group references.
                        result = url.replaceAll(model.regex, model.link);
                        break;
                    } else {
                        new H5InterceptedTrack(false, url, model.link).asyncCommit();
                    }
                }
            }

        } catch (Exception s) {
            GLog.d("H5RegexHelper", s.getMessage());
        }

        return result;
    }
}
