/*
 * Measures and clears the caches shown on the settings screen. getCacheSize adds up the Fresco
 * main and small-image disk caches and the ".3d" and ".vr" external storage entries, then formats
 * the total as a readable size. clearCache empties the Fresco caches and queues background
 * deletion of those same external entries through FileDeleteUtils. The external entries are only
 * counted or deleted while write-external-storage permission is granted; otherwise they add 0.
 * clearCache returns before the background deletion ends, so a getCacheSize call made straight
 * after may still count those files.
 */
package com.cylavik.nc.set.utils;

import android.Manifest;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.cylavik.nc.core.util.FileUtil;
import com.cylavik.tech.permission.GzPermission;

import common.core.base.Common;
import common.core.utils.DirUtils;

import java.io.File;
import java.text.DecimalFormat;

/**
 * 设置工具
 */

public final class SettingUtil {

    /**
     * 静态方法,获取缓存大小
     */
    public static String getCacheSize() {
        // 清除fresco中多余的缓存
        Fresco.getImagePipelineFactory().getMainFileCache().trimToMinimum();
        // The total is in bytes and combines both Fresco disk caches with the external entries
        // measured by getExternalCacheSize.
        long cacheSize = ImagePipelineFactory.getInstance().getMainFileCache().getSize()
                + ImagePipelineFactory.getInstance().getSmallImageFileCache().getSize()
                + getExternalCacheSize();
        // The "#.00" pattern always prints two decimals, so 1536 bytes becomes 1.50 and is shown
        // as "1.50KB".
        DecimalFormat decimalFormat = new DecimalFormat("#.00");
        String fileSizeString;
        // The bounds are binary units: 1024 for KB, 1048576 (1024²) for MB and 1073741824 (1024³)
        // for GB.
        if (cacheSize > 0 && cacheSize < 1024) {
            fileSizeString = cacheSize + "B";
        } else if (cacheSize >= 1024 && cacheSize < 1048576) {
            // The float cast keeps the fraction; integer division would turn 1536 / 1024 into 1.
            fileSizeString = decimalFormat.format((float) cacheSize / 1024) + "KB";
        } else if (cacheSize >= 1048576 && cacheSize < 1073741824) {
            fileSizeString = decimalFormat.format((float) cacheSize / 1048576) + "MB";
        } else if (cacheSize >= 1073741824) {
            fileSizeString = decimalFormat.format((float) cacheSize / 1073741824) + "GB";
        } else {
            // Reached only when the total is 0 or negative, which is shown as "0KB" rather than
            // "0B".
            fileSizeString = "0KB";
        }
        return fileSizeString;
    }

    /**
     * 静态方法,清除缓存
     */
    public static void clearCache() {
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        //清除内存缓存
        imagePipeline.clearMemoryCaches();
        //清除硬盘缓存
        imagePipeline.clearDiskCaches();
        //同时清除在内存和硬盘中的缓存
        imagePipeline.clearCaches();
        //清除低端机器的vr/3d动画缓存
        clearExternalDirs();
    }

    /**
     * 清除低端机器的vr/3d动画缓存
     */
    public static void clearExternalDirs() {
        // Without the permission the external entries are left alone, matching
        // getExternalCacheSize, which then reports 0 for them.
        if (GzPermission.hasPermissions(Common.getInstance().getApplication(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            File storageFile3D = DirUtils.getStorageFile(".3d");
            if (storageFile3D != null) {
                // The returned Disposable is ignored, so this deletion runs to completion in the
                // background and cannot be cancelled from here.
                FileDeleteUtils.deleteFileAsync(storageFile3D.getAbsolutePath());
            }

            File storageFileVr = DirUtils.getStorageFile(".vr");
            if (storageFileVr != null) {
                FileDeleteUtils.deleteFileAsync(storageFileVr.getAbsolutePath());
            }
        }
    }

    /**
     * Sums the ".3d" and ".vr" entries; a null or missing entry adds 0 because getDirSize handles
     * both cases.
     */
    public static long getExternalCacheSize() {
        long fileSize = 0L;
        if (GzPermission.hasPermissions(Common.getInstance().getApplication(), new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})) {

            File file = DirUtils.getStorageFile(".3d");
            fileSize += getDirSize(file);

            File fileVr = DirUtils.getStorageFile(".vr");
            fileSize += getDirSize(fileVr);

        }
        return fileSize;
    }

    /**
     * A plain file returns its own size, while a directory returns the sum of FileUtil.getFileSize
     * over its direct children only. A null or missing entry gives 0, and so does a directory
     * whose listing is empty or null.
     */
    private static long getDirSize(File dir) {
        long dirSize = 0L;
        if (dir != null && dir.exists()) {
            if (dir.isFile()) {
                return FileUtil.getFileSize(dir);
            }
            if (dir.isDirectory()) {
                File[] files = dir.listFiles();
                if (files != null && files.length > 0) {
                    for (File file : files) {
                        dirSize += FileUtil.getFileSize(file);
                    }
                }
            }
        }
        return dirSize;
    }
}
