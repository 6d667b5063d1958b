/*
 * Maps JavaScript template URLs to cached files in the Weex directory, each file named by the MD5
 * of its URL plus ".js". downloadJs fetches a file to that path through DownloadRepository and
 * records a failure track on error. getLocalJsPath later checks the same path. getModelJsPath
 * finds a module's download URL in the template model cached as JSON in shared preferences under
 * "dynamic_cache_model".
 */
package com.cylavik.nc.weex.util;

import android.text.TextUtils;

import com.cylavik.nc.downloader.service.DownloadRepository;
import com.cylavik.nc.downloader.track.JsDownloadFailTrack;
import com.cylavik.nc.weex.WeexConstants;
import com.cylavik.nc.weex.model.WeexTemplateModel;

import common.core.utils.GsonUtil;
import common.core.utils.preference.SharePreferenceManager;

import java.io.File;

import tech.cylavik.component.common.utils.MD5Utils;

public class WeexUtils {

    /**
     * 获取本地化后的 js 文件路径
     */
    public static String getLocalJsPath(String src) {
        // Only non-empty sources ending in ".js" are looked up; any other source gives an empty
        // string, and so does a file that has not been downloaded yet.
        if (TextUtils.isEmpty(src) || !src.endsWith(".js")) {
            return "";
        }
        String pathName = WeexConstants.WEEX_DIR_PATH + File.separator + MD5Utils.toMD5(src) + ".js";
        File file = new File(pathName);
        if (file.exists()) {
            return file.getAbsolutePath();
        }
        return "";
    }

    public static String getModelJsPath(String moduleName){
        String result = "";
        try {
            // The first template item whose type equals moduleName wins. No match, or any
            // exception while reading or parsing the cached JSON, gives the empty string.
            String weexInfo = SharePreferenceManager.getInstance().getStringOrDefault("dynamic_cache_model", "");
            WeexTemplateModel weexTemplateModel = GsonUtil.getInstance().fromJson(weexInfo, WeexTemplateModel.class);
            if(weexTemplateModel != null && weexTemplateModel.templateItems != null){
                for(WeexTemplateModel.WeexTemplateItem templateItem : weexTemplateModel.templateItems){
                    if(moduleName.equals(templateItem.type)){
                        result = WeexConstants.WEEX_DIR_PATH + MD5Utils.toMD5(templateItem.downloadUrl) + ".js";
                        return result;
                    }
                }
            }
        }catch (Exception e){
            return result;
        }
        return result;
    }

    public static void downloadJs(final String url) {
        final String fileName = MD5Utils.toMD5(url) + ".js";
        final File file = new File(WeexConstants.WEEX_DIR_PATH + File.separator + fileName);
        DownloadRepository.getInstance().downloadFile("js", url, file, new DownloadRepository.OnDownloadListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(String errorMsg) {
                new JsDownloadFailTrack(url, "", errorMsg).commit();
            }
        });
    }

}
