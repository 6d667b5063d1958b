/*
 * Reports and clears the app's cache. getCacheSizeText adds the sizes of the Fresco main and
 * small-image disk caches to the byte total of the .3d and .vr storage entries, then turns that
 * sum into a unit string. clearCache empties Fresco's memory and disk caches and then cleans those
 * two storage paths. Both storage steps return early when the WRITE_EXTERNAL_STORAGE permission is
 * missing, so they then count zero bytes and delete nothing.
 */
package com.cylavik.nc.set.cache;

import android.Manifest;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.cylavik.tech.permission.GzPermission;
import com.cylavik.nc.skin.util.SkinFileCleaner;

import common.core.base.AppManager;
import common.core.utils.FileUtils;

import java.io.File;
import java.text.DecimalFormat;

public final class CacheManager {

    /**
     * 获取缓存大小
     *
     * @return CacheSize
     */
    public static String getCacheSizeText() {
        // Trims the main disk cache before measuring, so the reported size is the size after the
        // trim.
        Fresco.getImagePipelineFactory().getMainFileCache().trimToMinimum();
        long ImageCache =
                ImagePipelineFactory.getInstance().getMainFileCache().getSize() +
                        ImagePipelineFactory.getInstance().getSmallImageFileCache().getSize();
        long totalSize = ImageCache + getTotalCacheSize();
        String cacheSize = "0KB";
        DecimalFormat fileSize = new DecimalFormat("#.00");
        // Picks the unit in steps of 1024 and formats with two decimals, e.g. 1536 bytes gives
        // 1536/1024 = 1.5, shown as "1.50KB". A total of zero, or of 1024 GB or more, matches no
        // branch and keeps "0KB".
        if (totalSize > 0 && totalSize < 1024) {
            cacheSize = totalSize + "B";
        } else if (totalSize >= 1024 && totalSize < 1048576) {
            cacheSize = fileSize.format((float) totalSize / (float) 1024) + "KB";
        } else if (totalSize >= 1048576 && totalSize < 1073741824) {
            cacheSize = fileSize.format((float) totalSize / (1024.0f * 1024.0f)) + "MB";
        } else if (totalSize >= 1073741824 && totalSize < 1099511627776L) {
            cacheSize = fileSize.format((float) totalSize / (1024.0f * 1024.0f * 1024.0f)) + "GB";
        }
        return cacheSize;
    }

    public static void clearCache() {
        final ImagePipeline imagePipeline = Fresco.getImagePipeline();
        imagePipeline.clearMemoryCaches();
        imagePipeline.clearDiskCaches();
        imagePipeline.clearCaches();
        deleteCustomCacheDirs();
    }

    public static void deleteCustomCacheDirs() {
        if (!GzPermission.hasPermissions(AppManager.getInstance().getAppContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return;
        }
        // getStorageFile may return null, so each path is cleaned only when it is non-null.
        File _3d = FileUtils.getStorageFile(".3d");
        if (_3d != null) {
            SkinFileCleaner.clean(_3d.getAbsolutePath());
        }
        File vr = FileUtils.getStorageFile(".vr");
        if (vr != null) {
            SkinFileCleaner.clean(vr.getAbsolutePath());
        }
    }

    /**
     * 获取 .3d 和 .vr 目录下文件总大小
     * @return 总大小
     */
    public static long getTotalCacheSize() {
        if (!GzPermission.hasPermissions(AppManager.getInstance().getAppContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            return 0;
        }
        // Uses the same two storage names that deleteCustomCacheDirs cleans, so this figure covers
        // the files that clearCache removes there.
        return getDirectorySize(FileUtils.getStorageFile(".3d")) + getDirectorySize(FileUtils.getStorageFile(".vr"));
    }

    /**
     * Returns 0 for a null or missing path and for a directory whose listing fails. A plain file
     * is measured directly. A directory adds up getFileSize of its direct entries, using the core
     * FileUtils rather than the common one used for the lookup.
     */
    private static long getDirectorySize(File dir) {
        long size = 0;
        if (dir == null || !dir.exists()) {
            return size;
        }
        if (dir.isFile()) {
            return com.cylavik.nc.core.util.FileUtils.getFileSize(dir);
        }
        if (dir.isDirectory()) {
            final File[] list = dir.listFiles();
            if (list == null) {
                return size;
            }
            for (File f : list) {
                size += com.cylavik.nc.core.util.FileUtils.getFileSize(f);
            }
        }
        return size;
    }

}
