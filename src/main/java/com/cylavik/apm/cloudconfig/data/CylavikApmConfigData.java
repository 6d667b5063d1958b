/*
 * Holds the remote APM configuration and fills it from a JSON string. parseData reads the optional
 * "collection", "report" and "others" sections in that order. The collection and report sections
 * are each built into a new object that replaces the field only when parsing finishes without an
 * exception. Every "switch" key inside collection is also pushed straight to the task manager by
 * name as soon as it is read. Any exception stops parseData at that point, so earlier sections
 * stay applied and later ones are not read; isApmEnable is never changed here.
 */
package com.cylavik.apm.cloudconfig.data;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.cylavik.apm.Manager;
import com.cylavik.apm.util.LogX;

import org.json.JSONException;
import org.json.JSONObject;

public class CylavikApmConfigData {
    public static final String SUB_TAG = "CylavikApmConfigData";
    public boolean debug = false;
    /**
     * The default is 10 × 60000 = 600000. A value from others.random_control_time replaces it as
     * is, with no unit conversion.
     */
    public long randomControlTime = 10 * DateUtils.MINUTE_IN_MILLIS; // 默认该时间为10分钟
    /**
     * WebViewLoadListener.isWebviewTaskRunning reads this flag as the root switch over the webview
     * task.
     */
    public boolean isApmEnable = true;

    /**
     * The whole object is swapped by parseCollection, so a caller still holding the old reference
     * keeps seeing the old values.
     */
    public CylavikConfigCollection configCollection = new CylavikConfigCollection();
    /**
     * Swapped wholesale by parseReport, in the same way as configCollection.
     */
    public CylavikConfigReport configReport = new CylavikConfigReport();

    public void parseData(String json) {
        // A null or empty string leaves every field as it was.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        // Sections are applied in file order. If collection throws, report and others keep their
        // previous values.
        try {
            JSONObject jsonObject = new JSONObject(json);
            if (jsonObject.has("collection")) {
                // A "collection" key whose value is not an object throws here and ends the whole
                // parse.
                JSONObject collection = jsonObject.getJSONObject("collection");
                parseCollection(collection);
            }
            if (jsonObject.has("report")) {
                JSONObject report = jsonObject.getJSONObject("report");
                parseReport(report);
            }
            if (jsonObject.has("others")) {
                JSONObject others = jsonObject.getJSONObject("others");
                if (others.has("random_control_time")) {
                    // Only this key is read from "others"; any other key in that section is
                    // ignored.
                    randomControlTime = others.getLong("random_control_time");
                }
            }
        } catch (Exception jsException) {
            // Exceptions are logged and never rethrown, so callers cannot tell a failed parse from
            // a successful one.
            LogX.d("cylavik_apm", SUB_TAG, "parseData ex: " + jsException);
        }
    }

    /**
     * Builds a fresh collection, so any key absent from this JSON reverts to its
     * CylavikConfigCollection default instead of keeping the earlier value.
     */
    public void parseCollection(JSONObject jsonObject) throws JSONException {
        // Task switches are updated one by one as they are read, but configCollection changes only
        // at the end. If a later key throws, the switches already pushed stay applied while
        // configCollection keeps its old values.
        CylavikConfigCollection newConfigCollection = new CylavikConfigCollection();
        // When a section or its "switch" key is absent, the task manager is not called at all.
        // That task keeps its previous switch, while the new collection shows the class default.
        if (jsonObject.has("native")) {
            JSONObject activityObject = jsonObject.getJSONObject("native");
            if (activityObject.has("switch")) {
                // The JSON section is named "native", but the task it switches is named
                // "activity".
                newConfigCollection.mNative.enable = activityObject.getBoolean("switch");
                Manager.getInstance().getTaskManager()
                    .updateTaskSwitchByTaskName("activity", newConfigCollection.mNative.enable);
            }
            if (activityObject.has("lifecycle_threshold")) {
                newConfigCollection.mNative.lifecycleThreshold =
                    activityObject.getLong("lifecycle_threshold");
            }
            if (activityObject.has("firstframe_threshold")) {
                newConfigCollection.mNative.firstframeThreshold =
                    activityObject.getLong("firstframe_threshold");
            }
        }

        if (jsonObject.has("appstart")) {
            JSONObject appStartObject = jsonObject.getJSONObject("appstart");
            if (appStartObject.has("switch")) {
                newConfigCollection.mAppStart.enable = appStartObject.getBoolean("switch");
                Manager.getInstance().getTaskManager()
                    .updateTaskSwitchByTaskName("appstart", newConfigCollection.mAppStart.enable);
            }
            if (appStartObject.has("app_start")) {
                newConfigCollection.mAppStart.appStart = appStartObject.getLong("app_start");
            }
        }

        if (jsonObject.has("battery")) {
            JSONObject batteryObject = jsonObject.getJSONObject("battery");
            if (batteryObject.has("switch")) {
                newConfigCollection.mBattery.enable = batteryObject.getBoolean("switch");
                Manager.getInstance().getTaskManager()
                    .updateTaskSwitchByTaskName("battery", newConfigCollection.mBattery.enable);
            }
            if (batteryObject.has("delay_time")) {
                // A missing numeric key stays at 0 in the new object; the same holds for the cpu
                // and memory sections below.
                newConfigCollection.mBattery.delayTime = batteryObject.getLong("delay_time");
            }
            if (batteryObject.has("point_interval")) {
                newConfigCollection.mBattery.pointInterval =
                    batteryObject.getLong("point_interval");
            }
            if (batteryObject.has("once_max_count")) {
                // Read with getInt, unlike the other battery values, which are read as long.
                newConfigCollection.mBattery.onceMaxCount = batteryObject.getInt("once_max_count");
            }
            if (batteryObject.has("section_interval")) {
                newConfigCollection.mBattery.sectionInterval =
                    batteryObject.getLong("section_interval");
            }
        }

        if (jsonObject.has("cpu")) {
            JSONObject cpuObject = jsonObject.getJSONObject("cpu");
            if (cpuObject.has("switch")) {
                newConfigCollection.mCpu.enable = cpuObject.getBoolean("switch");
                Manager.getInstance().getTaskManager()
                    .updateTaskSwitchByTaskName("cpu", newConfigCollection.mCpu.enable);
            }
            if (cpuObject.has("delay_time")) {
                newConfigCollection.mCpu.delayTime = cpuObject.getLong("delay_time");
            }
            if (cpuObject.has("point_interval")) {
                newConfigCollection.mCpu.pointInterval =
                    cpuObject.getLong("point_interval");
            }
            if (cpuObject.has("once_max_count")) {
                newConfigCollection.mCpu.onceMaxCount = cpuObject.getInt("once_max_count");
            }
            if (cpuObject.has("section_interval")) {
                newConfigCollection.mCpu.sectionInterval =
                    cpuObject.getLong("section_interval");
            }
        }

        if (jsonObject.has("memory")) {
            JSONObject memoryObject = jsonObject.getJSONObject("memory");
            if (memoryObject.has("switch")) {
                newConfigCollection.mMemory.enable = memoryObject.getBoolean("switch");
                Manager.getInstance().getTaskManager()
                    .updateTaskSwitchByTaskName("memory", newConfigCollection.mMemory.enable);
            }
            if (memoryObject.has("delay_time")) {
                newConfigCollection.mMemory.delayTime = memoryObject.getLong("delay_time");
            }
            if (memoryObject.has("point_interval")) {
                newConfigCollection.mMemory.pointInterval =
                    memoryObject.getLong("point_interval");
            }
            if (memoryObject.has("once_max_count")) {
                newConfigCollection.mMemory.onceMaxCount = memoryObject.getInt("once_max_count");
            }
            if (memoryObject.has("section_interval")) {
                newConfigCollection.mMemory.sectionInterval =
                    memoryObject.getLong("section_interval");
            }
        }

        if (jsonObject.has("fps")) {
            JSONObject fpsObject = jsonObject.getJSONObject("fps");
            if (fpsObject.has("switch")) {
                // Fps is the only section whose class default for enable is false, so an fps
                // section without "switch" leaves the collection showing fps as off.
                newConfigCollection.mFps.enable = fpsObject.getBoolean("switch");
                Manager.getInstance().getTaskManager()
                    .updateTaskSwitchByTaskName("fps", newConfigCollection.mFps.enable);
            }
            if (fpsObject.has("fps_interval")) {
                newConfigCollection.mFps.fpsInterval = fpsObject.getLong("fps_interval");
            }
            if (fpsObject.has("once_max_count")) {
                newConfigCollection.mFps.onceMaxCount = fpsObject.getInt("once_max_count");
            }
        }

        if (jsonObject.has("net")) {
            JSONObject netObject = jsonObject.getJSONObject("net");
            if (netObject.has("switch")) {
                newConfigCollection.mNet.enable = netObject.getBoolean("switch");
                Manager.getInstance().getTaskManager()
                    .updateTaskSwitchByTaskName("net", newConfigCollection.mNet.enable);
            }
            if (netObject.has("regex")) {
                // Stored as a plain string; nothing here compiles or checks it as a pattern.
                newConfigCollection.mNet.regex = netObject.getString("regex");
            }
            if (netObject.has("target")) {
                newConfigCollection.mNet.target = netObject.getString("target");
            }
        }

        if (jsonObject.has("webview")) {
            JSONObject webviewObject = jsonObject.getJSONObject("webview");
            if (webviewObject.has("switch")) {
                // This switch decides whether WebViewLoadListener reports anything, together with
                // isApmEnable.
                newConfigCollection.mWebviewEnable = webviewObject.getBoolean("switch");
                Manager.getInstance().getTaskManager()
                    .updateTaskSwitchByTaskName("webview", newConfigCollection.mWebviewEnable);
            }
        }

        if (jsonObject.has("picture")) {
            JSONObject pictureObject = jsonObject.getJSONObject("picture");
            if (pictureObject.has("switch")) {
                newConfigCollection.mPictureEnable = pictureObject.getBoolean("switch");
                Manager.getInstance().getTaskManager()
                    .updateTaskSwitchByTaskName("picture", newConfigCollection.mPictureEnable);
            }
        }

        if (jsonObject.has("offcache")) {
            JSONObject offCacheObject = jsonObject.getJSONObject("offcache");
            if (offCacheObject.has("switch")) {
                newConfigCollection.mOffcacheEnable = offCacheObject.getBoolean("switch");
                // The task name uses the casing "offCache", while the JSON key is "offcache".
                Manager.getInstance().getTaskManager()
                    .updateTaskSwitchByTaskName("offCache", newConfigCollection.mOffcacheEnable);
            }
        }

        if (jsonObject.has("nativeapi")) {
            JSONObject nativeapiObject = jsonObject.getJSONObject("nativeapi");
            if (nativeapiObject.has("switch")) {
                newConfigCollection.mNativeApiEnable = nativeapiObject.getBoolean("switch");
                Manager.getInstance().getTaskManager()
                    .updateTaskSwitchByTaskName("nativeapi", newConfigCollection.mNativeApiEnable);
            }
        }
        // This assignment is reached only if no key above threw.
        configCollection = newConfigCollection;
    }

    /**
     * Missing keys fall back to CylavikConfigReport defaults. configReport is replaced only when no
     * key throws.
     */
    public void parseReport(JSONObject jsonObject) throws JSONException {
        CylavikConfigReport newCylavikConfigReport = new CylavikConfigReport();
        if (jsonObject.has("strategy")) {
            // A value that is not a number throws, which leaves configReport unchanged and stops
            // parseData before "others" is read.
            newCylavikConfigReport.strategy = jsonObject.getInt("strategy");
        }
        if (jsonObject.has("upload_interval")) {
            newCylavikConfigReport.uploadInterval = jsonObject.getLong("upload_interval");
        }
        if (jsonObject.has("onlyWIFI")) {
            newCylavikConfigReport.onlyWIFI = jsonObject.getBoolean("onlyWIFI");
        }
        if (jsonObject.has("expire_time")) {
            newCylavikConfigReport.expireTime = jsonObject.getLong("expire_time");
        }
        if (jsonObject.has("drop_cache_onstart")) {
            // The key name is read exactly as "drop_cache_onstart", unlike the camel-case
            // "onlyWIFI" above it.
            newCylavikConfigReport.dropCacheOnstart = jsonObject.getBoolean("drop_cache_onstart");
        }
        configReport = newCylavikConfigReport;
    }

}
