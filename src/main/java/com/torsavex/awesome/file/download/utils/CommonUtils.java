/*
 * Lazily created singleton of helpers for download names and folders on Android. It checks for
 * blank strings, adds a timestamp to file names, takes a file name from a URL's last segment and
 * picks a download directory. getDownloadFilePath holds the directory choice; the public and
 * private shortcuts call it with codes 2 and 0.
 */
package com.torsavex.awesome.file.download.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class CommonUtils {


    private CommonUtils (){}

    /**
     * The holder class is initialised only when getInstance first reads INSTANCE, and JVM class
     * initialisation runs once, so exactly one instance exists.
     */
    private static class CommonUtilsHolder{

        public static final CommonUtils INSTANCE = new CommonUtils();
    }

    public static CommonUtils getInstance(){

        return CommonUtilsHolder.INSTANCE;
    }

    /**
     * 判断字符串是否为空
     */
    public boolean isNull(String str) {

        // True for null, "", whitespace-only text, or "null" in any case. " null " gives false:
        // its trimmed form isn't empty, and the untrimmed text isn't "null".
        return TextUtils.isEmpty(str) || "".equals(str.trim()) || "null".equalsIgnoreCase(str);
    }

    /**
     * 重命名文件（通过 timestap）
     */
    public String renameFileByTimestamp(String fileNameWithType) {
        if (TextUtils.isEmpty(fileNameWithType)) {
            return fileNameWithType;
        }
        try {
            // Splits at the first dot, so "a.tar.gz" becomes "a_<millis>.tar.gz". With no dot,
            // indexOf gives -1, substring throws, and the catch returns "<millis>_name".
            int typeStartIndex = fileNameWithType.indexOf(".");
            String fileName = fileNameWithType.substring(0, typeStartIndex);
            String fileType = fileNameWithType.substring(typeStartIndex);
            return fileName + "_" + System.currentTimeMillis() + fileType;
        } catch (Exception e) {

            e.printStackTrace();
            return System.currentTimeMillis() + "_" + fileNameWithType;
        }
    }

    /**
     * 根据url得到文件名
     */
    public String getFileNameByUrl(String url) {
        if (isNull(url)) {
            return "";
        }
        // With no slash, lastIndexOf gives -1 and the whole string is returned; a trailing slash
        // yields "".
        return url.substring(url.lastIndexOf("/") + 1);
    }

    /**
     * 得到/sdcard的路径
     */
    public String getSdcardPath() {

        // "/sdcard" is the fallback when storage isn't mounted or the state query throws.
        String sdcardPath = File.separator + "sdcard";
        try {
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                sdcardPath = Environment.getExternalStorageDirectory().getAbsolutePath();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sdcardPath;
    }

    /**
     * 得到公共目录
     */
    public String getPublicDownloadPath(Context context) {

        return getDownloadFilePath(context, 2);
    }

    /**
     * 得到私有目录
     */
    public String getPrivateDownloadPath(Context context) {

        return getDownloadFilePath(context, 0);
    }

    /**
     * app data数据缓存目录
     */
    public String getAndroidDataPath(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("The context is null, please ensure the context instance.");
        }
        return context.getExternalCacheDir() + File.separator + "download";
    }

    /**
     * 得到下载目录（2：公共目录，1：app data缓存目录，其他：app内部目录）
     */
    public String getDownloadFilePath(Context context, int downloadType) {

        // Code 2 uses the public Downloads folder plus the package name, code 1 the external
        // cache, and any other value the internal files folder.
        if (context == null) {
            throw new IllegalArgumentException("The context is null, please ensure the context instance.");
        }
        String downloadPath;
        if (downloadType == 2) {
            File storageDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // If the public directory is unavailable, the path is rebuilt under the sdcard path
            // from getSdcardPath.
            if (storageDirectory == null) {
                storageDirectory = new File(getSdcardPath() + File.separator + Environment.DIRECTORY_DOWNLOADS);
            }
            downloadPath = storageDirectory.getPath() + File.separator + context.getPackageName();
        } else if (downloadType == 1) {
            downloadPath = getAndroidDataPath(context);
        } else {
            downloadPath = context.getFilesDir() + File.separator + "download";
        }

        return downloadPath;
    }

    /**
     * 是否为ksQn privatebucket
     */
    public boolean isKsQnPrivate(String bucketName) {
        // Exact, case-sensitive match; "KS-PRIVATE" returns false.
        return !isNull(bucketName) && "ks-private".equals(bucketName);
    }

    /**
     * 是否为spectre privatebucket
     */
    public boolean isSpectrePrivate(String bucketname) {
        return !isNull(bucketname) && "spectre-private".equals(bucketname);
    }

}
