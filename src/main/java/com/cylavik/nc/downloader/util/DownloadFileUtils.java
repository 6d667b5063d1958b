/*
 * Static helpers for the downloader that check external storage state and free bytes, derive a
 * cache file name from a URL, create directories and files on demand, and copy file info lists.
 * The methods keep no shared state. createFileIfAbsent calls ensureDirectory first, so the
 * directory step runs before the file is made.
 */
package com.cylavik.nc.downloader.util;

import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.cylavik.nc.core.util.CommonUtils;
import com.cylavik.nc.downloader.FileExtensions;
import com.cylavik.nc.downloader.bean.FileInfo;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import tech.cylavik.component.common.utils.MD5Utils;
import tech.cylavik.component.log.GLog;

public class DownloadFileUtils {

    public static boolean isQueueEmpty(ConcurrentLinkedQueue queue) {
        // A null queue and a zero-size queue both count as empty.
        return queue == null || queue.size() == 0;
    }

    /**
     * return available size of external storage
     *
     * @return available bytes
     */
    public static long getAvailableStorage() {
        String storageDirectory;
        storageDirectory = Environment.getExternalStorageDirectory().getAbsolutePath();
        StatFs stat = new StatFs(storageDirectory);
        long avaliableSize;
        // API 18 added the long getters. Older devices cast both int values to long before
        // multiplying so the product cannot overflow int; 1,000,000 free blocks of 4096 bytes give
        // 4,096,000,000 bytes, more than int holds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            avaliableSize = stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
        } else {
            avaliableSize = ((long) stat.getAvailableBlocks() * (long) stat.getBlockSize());
        }
        return avaliableSize;
    }

    /**
     * 判断SDCard是否已经挂载
     *
     * @return true 已经挂载 false 未挂载
     */
    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String buildCacheFileName(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        try {
            // Only URL.getFile(), the path plus any query, is searched for an extension. An
            // unrecognised one returns null, as does a malformed URL.
            String extension = FileExtensions.findFileExtension(new URL(url).getFile());
            if (TextUtils.isEmpty(extension)) {
                GLog.e("DownloadUnitImpl", "Unsupported file format.");
                return null;
            }
            // Hashing the whole URL gives the same name each time for the same URL, with the found
            // extension appended unchanged.
            return MD5Utils.toMD5(url) + extension;
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static boolean ensureDirectory(String directory) {
        if (TextUtils.isEmpty(directory)) {
            return false;
        }
        File dirFile = new File(directory);
        // The mkdirs result is not checked, so true means only that a non-empty path was given.
        if (!dirFile.exists()) {
            dirFile.mkdirs();
        }
        return true;
    }

    public static boolean createFileIfAbsent(String directory, String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }

        if (!ensureDirectory(directory)) {
            return false;
        }

        File file = new File(directory, filePath);
        if (!file.exists()) {
            try {
                // createNewFile returning false (file already present) is not treated as failure;
                // only an IOException returns false.
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        }
        return true;
    }

    public static List<FileInfo> copyList(List<FileInfo> sourceList) {
        // A source that CommonUtils.isEmpty reports empty yields null, not an empty list.
        // Otherwise the copy is shallow and shares the same FileInfo objects.
        if (CommonUtils.isEmpty(sourceList)) {
            return null;
        }

        List<FileInfo> result = new ArrayList<>();
        result.addAll(sourceList);
        return result;
    }
    public static String nullToEmpty(String string) {
        return string == null ? "" : string;
    }
}
