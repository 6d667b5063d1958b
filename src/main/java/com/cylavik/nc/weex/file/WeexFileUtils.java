/*
 * Keeps Weex JavaScript bundles on disk under names derived from their URL. A bundle's file name
 * is the MD5 of its URL plus ".js", inside WeexPaths.WEEX_DIR_PATH. Because of this,
 * getCachedJsPath finds exactly the file that downloadJs writes for the same URL.
 * findDynamicCachePath instead finds a download URL by type in a list stored in preferences as
 * JSON, and builds the path from that URL.
 */
package com.cylavik.nc.weex.file;

import android.text.TextUtils;

import com.cylavik.nc.downloader.remote.DownloadRepository;
import com.cylavik.nc.downloader.track.DownloadErrorTrack;
import com.cylavik.nc.weex.WeexPaths;
import com.cylavik.nc.weex.model.WeexListData;

import common.core.utils.GsonUtils;
import common.core.utils.preference.SharePreferenceManager;

import java.io.File;

import tech.cylavik.component.common.utils.MD5Utils;

public class WeexFileUtils {

    /**
     * Returns the cached file's absolute path, or an empty string if the URL is empty, does not
     * end in ".js", or nothing has been downloaded yet. For example, a URL ending in ".js?v=2"
     * always gives "", even after a download.
     */
    public static String getCachedJsPath(String jsUrl) {
        String localJsPath = "";
        if(!TextUtils.isEmpty(jsUrl) && jsUrl.endsWith(".js")) {
            String jsName = MD5Utils.toMD5(jsUrl) + ".js";
            File jsFile = new File(WeexPaths.WEEX_DIR_PATH + File.separator + jsName);
            if (jsFile.exists()){
                localJsPath = jsFile.getAbsolutePath();
            }
        }
        return localJsPath;
    }

    /**
     * 根据动态配置获取页面路径
     */
    public static String findDynamicCachePath(String type) {
        // Stays empty when the preference is missing, unparsable or has no matching item, or when
        // type is null: the NullPointerException from type.equals is swallowed by the catch below.
        String filePath = "";
        try {
            String jsonData = SharePreferenceManager.getInstance().getStringOrDefault("dynamic_cache_model", "");
            WeexListData list = GsonUtils.getInstance().fromJson(jsonData, WeexListData.class);
            if (list != null && list.list != null) {
                // The first item whose type matches wins, and its path is returned without
                // checking that the file exists.
                for (WeexListData.ListItem item : list.list) {
                    if (type.equals(item.type)) {
                        String fileName = MD5Utils.toMD5(item.downloadUrl) + ".js";
                        filePath = WeexPaths.WEEX_DIR_PATH + fileName;
                        break;
                    }
                }
            }
        } catch (Exception e) {
        }
        return filePath;
    }

    public static void downloadJs(final String jsUrl) {
        String jsName = MD5Utils.toMD5(jsUrl) + ".js";
        File jsFile = new File(WeexPaths.WEEX_DIR_PATH + File.separator + jsName);
        // Writes to the same path getCachedJsPath looks up; a success needs no action, and a
        // failure is only reported through DownloadErrorTrack.
        DownloadRepository.getInstance().downloadToFile("js", jsUrl, jsFile, new DownloadRepository.FileCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure2(String msg) {
                new DownloadErrorTrack(jsUrl, "", msg).asyncCommit();
            }
        });
    }
}
