package com.cylavik.nc.core.util;

import android.content.res.AssetManager;
import android.text.TextUtils;

import common.core.base.AppManager;

import java.util.ArrayList;
import java.util.List;

public final class AssetUrlUtils {

    /**
     * Names are cut at the first dot, so "a.b.png" is stored as "a". Each call to loadAssetNames
     * appends again, which only duplicates entries for contains.
     */
    private static List<String> assetNames = new ArrayList<>();

    public static void loadAssetNames() {
        AssetManager assetManager = AppManager.getInstance().getAppContext().getAssets();
        try {
            // Lists entries at the assets root only; entries without a dot are skipped.
            String[] names = assetManager.list("");
            for (String string : names) {
                if (string.contains(".")) {
                    int index = string.indexOf(".");
                    String item = string.substring(0, index);
                    assetNames.add(item);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String rewriteUrl(String originUrl) {
        if (TextUtils.isEmpty(originUrl)) {
            return originUrl;
        }

        return applyUrlRules(originUrl);
    }

    private static String applyUrlRules(String originUrl) {
        //寻找第一个参数结尾的位置
        int lastDotIndex = originUrl.lastIndexOf(".");

        // -1 (no dot) and 0 (a leading dot) both return the URL unchanged, so such URLs also skip
        // the WebP suffix.
        if (lastDotIndex <= 0) {
            return originUrl;
        }

        String firstParameter = originUrl.substring(0, lastDotIndex);
        //获取文件名
        String fileName = getFileName(firstParameter);
        //简单判断assets是否含有此图
        if (assetNames.contains(fileName)) {
            if (originUrl.contains("@base@tag")) {
                String secondParameter = extractBetween(originUrl, "@base@tag", lastDotIndex);
                return buildAssetUri(fileName, secondParameter);
            } else if (originUrl.contains("imageView2")) {
                String secondParameter = extractBetween(originUrl, "imageView2", lastDotIndex);
                return buildAssetUri(fileName, secondParameter);
            } else {
                String secondParameter = substringFrom(originUrl, lastDotIndex);
                return buildAssetUri(fileName, secondParameter);
            }
        }

        // Reached only when the file name is not among the loaded asset names.
        return appendWebpParam(originUrl);
    }

    /**
     * When there is no slash, lastIndexOf gives -1, so the whole string is returned.
     */
    private static String getFileName(String path) {
        int lastIndex = path.lastIndexOf("/");
        return path.substring(lastIndex + 1);
    }

    private static String extractBetween(String url, String startTag, int lastDotIndex) {
        //第一个参数 + 1 把第一个参数的"."过滤掉
        return url.substring(lastDotIndex + 1, url.indexOf(startTag));
    }

    private static String substringFrom(String url, int lastDotIndex) {
        return url.substring(lastDotIndex + 1);
    }

    private static String buildAssetUri(String fileName, String extension) {
        return "asset:///" + fileName + "." + extension;
    }

    private static String appendWebpParam(String originUrl) {
        if (originUrl.contains("@base@tag")) {
            return originUrl + "&F=WEBP";
        } else if (originUrl.contains("imageView2")) {
            return originUrl + "/format/webp";
        }
        return originUrl;
    }

}
