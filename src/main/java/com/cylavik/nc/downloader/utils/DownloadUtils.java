/*
 * Stateless helpers the downloader uses to check storage, derive cache file names from urls and
 * prepare files on disk. Failures become a null or false result instead of an exception, so
 * callers have to check what comes back.
 */
package com.cylavik.nc.downloader.utils;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.cylavik.nc.core.util.Utils;
import com.cylavik.nc.downloader.SupportFormat;
import com.cylavik.nc.downloader.bean.DownloadFile;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import tech.cylavik.component.common.utils.MD5Utils;
import tech.cylavik.component.log.GLog;

/**
 * 下载相关工具类
 */

public class DownloadUtils {

    public static boolean isQueueEmpty(ConcurrentLinkedQueue queue) {
        return queue == null || queue.size() == 0;
    }

    public static long getAvailableStorageSize() {
        File path = Environment.getExternalStorageDirectory();
        StatFs stat = new StatFs(path.getAbsolutePath());
        long blockSize;
        long availableBlocks;
        // The long-returning StatFs getters exist from API 18 (JELLY_BEAN_MR2) on, so older
        // devices fall back to the int variants.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            blockSize = stat.getBlockSizeLong();
            availableBlocks = stat.getAvailableBlocksLong();
        } else {
            blockSize = stat.getBlockSize();
            availableBlocks = stat.getAvailableBlocks();
        }
        // Free bytes are available blocks times block size; for example, 1000 blocks of 4096 bytes
        // give 4,096,000 bytes.
        return availableBlocks * blockSize;
    }

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * 根据url的后缀构建下载文件的缓存文件名
     */
    public static String buildCacheFileName(String url) {
        // A null or empty url yields null. So does a url that java.net.URL cannot parse, and a
        // path for which SupportFormat.findSuffix returns an empty suffix.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        final String suffix;
        try {
            URL url1 = new URL(url);
            // getFile returns the path together with any query string, so the suffix lookup
            // receives something like "/a/b.apk?x=1".
            String file = url1.getFile();
            suffix = SupportFormat.findSuffix(file);
            if (TextUtils.isEmpty(suffix)) {
                GLog.e("DownloadUnitImpl",
                        "Unsupported file format.");
                return null;
            }
            // The name is the string MD5Utils.toMD5 returns for the whole url, followed by the
            // suffix, so it depends on nothing but the url.
            return MD5Utils.toMD5(url) + suffix;
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 确保文件夹存在
     */
    public static boolean ensureDirExists(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return false;
        }
        File file = new File(dirPath);
        if (!file.exists()) {
            // mkdirs also creates any missing parent directories.
            file.mkdirs();
        }
        return true;
    }

    /**
     * 确保文件存在
     */
    public static boolean ensureFileExists(String dirPath, String fileName) {
        // The empty-name check runs before the directory is created, so a blank name leaves the
        // disk untouched.
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }
        if (!ensureDirExists(dirPath)) {
            return false;
        }
        File file = new File(dirPath, fileName);
        // An existing file is left as it is; an IOException while creating a missing file is
        // printed and reported as false.
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }


    /**
     * Returns null, not an empty list, when Utils.isListEmpty reports the input empty. Otherwise
     * it returns a new list holding the same DownloadFile objects, so reordering the copy leaves
     * the caller's list alone while changes to the elements are shared.
     */
    public static List<DownloadFile> copyDownloadFiles(List<DownloadFile> downloadFiles) {
        if (Utils.isListEmpty(downloadFiles)) {
            return null;
        }
        List<DownloadFile> copyList = new ArrayList<>();
        copyList.addAll(downloadFiles);
        return copyList;
    }

    public static String nullToEmpty(String str) {
        return str == null ? "" : str;
    }

}
