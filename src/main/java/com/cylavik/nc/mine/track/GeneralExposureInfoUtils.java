/*
 * Static helpers that attach exposure tracking data to a view. Each one builds a fresh
 * ExposureInfo with a fixed event id and its own parameters, adds an mti value derived from the
 * view, and hands the result to ExposureEngine.setExposureInfo for that view. The methods differ
 * only in event id and parameter keys. The two parameterless ones add nothing but the mti.
 */
package com.cylavik.nc.mine.track;

import android.text.TextUtils;
import android.view.View;

import com.cylavik.nc.core.statistic.exposure.ExposureEngine;
import com.cylavik.nc.core.statistic.exposure.ExposureInfo;
import com.cylavik.nc.core.util.ResourceUtil;
import com.cylavik.nc.mine.R;
import com.cylavik.nc.mti.app.Mti;

/**
 * 曝光统计工具
 */

public class GeneralExposureInfoUtils {

    /**
     * 95423656-通用-模块:标题:ID
     */
    public static void exposeModuleTitleType(View exposeView, String module, String title, String id) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "95423656";
        // An empty or null title falls back to the string resource nc_mine_after_sales, while
        // module and id are put unchanged.
        if (TextUtils.isEmpty(title)) {
            title = ResourceUtil.getString2(R.string.nc_mine_after_sales);
        }
        exposureInfo.params.put("title", title);
        exposureInfo.params.put("module_name", module);
        exposureInfo.params.put("type", id);
        attachMti(exposureInfo, exposeView);
        ExposureEngine.setExposureInfo(exposeView, exposureInfo);
    }

    /**
     * 95487408-通用-模块:ID
     */
    public static void exposeModuleIdType(View exposeView, String module, String identifyId, String type){
        // Same shape as exposeModuleTitleType but with an id key in place of title and no fallback
        // for empty values.
        ExposureInfo info = new ExposureInfo();
        info.eventId = "95487408";
        info.params.put("module_name", module);
        info.params.put("id", identifyId);
        info.params.put("type", type);
        attachMti(info, exposeView);
        ExposureEngine.setExposureInfo(exposeView, info);
    }

    /**
     * 95161701-通用-模块
     */
    public static void exposeModule(View exposeView, String module) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "95161701";
        exposureInfo.params.put("module_name", module);
        attachMti(exposureInfo, exposeView);
        ExposureEngine.setExposureInfo(exposeView, exposureInfo);
    }

    /**
     * 95223006-通用-标题
     */
    public static void exposeTitle(View exposeView, String title){
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "95223006";
        exposureInfo.params.put("title", title);
        attachMti(exposureInfo, exposeView);
        ExposureEngine.setExposureInfo(exposeView, exposureInfo);
    }

    /**
     * 95354145-通用-无任何参数
     */
    public static void exposeSimple(View exposeView) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "95354145";
        attachMti(exposureInfo, exposeView);
        ExposureEngine.setExposureInfo(exposeView, exposureInfo);
    }

    /**
     * 95954434 无参数
     */
    public static void exposePlain(View exposeView) {
        ExposureInfo exposureInfo = new ExposureInfo();
        exposureInfo.eventId = "95954434";
        attachMti(exposureInfo, exposeView);
        ExposureEngine.setExposureInfo(exposeView, exposureInfo);
    }


    /**
     * The mti value is built from the page key, module id and position that Mti reports for the
     * view. With a null info or view nothing is added, and the caller still registers the info
     * without an mti entry.
     */
    private static void attachMti(ExposureInfo info, View exposeView) {
        if (info != null && exposeView != null) {
            String pageKey = Mti.getInstance().getPageKey(exposeView);
            String moduleName = Mti.getInstance().getModuleId(exposeView);
            String position = Mti.getInstance().getPosition(exposeView);
            String mti = Mti.getInstance().buildMti(pageKey, moduleName, position);
            info.params.put("mti", mti);
        }
    }

}
