/*
 * Resolves app-private cache and file directories, using external storage when its state is
 * mounted and internal storage otherwise, and creates the directories along the way. It also
 * writes a Bitmap to a file and reports a file's byte count. Every path comes from the context in
 * PhoneInfoHelper.appContext, which must be set before these methods run.
 */
package com.cylavik.nc.core.util;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

import tech.cylavik.component.network.PhoneInfoHelper;

/**
 * 公用文件工具类
 */
public final class FileUtils {

    /**
     * 缓存目录，外部存储可用时使用外部缓存目录
     */
    public static File getCacheDir(String dir) {
        File dirFile;
        //判断是否有SD卡内存
        if (isExternalStorageMounted()) {
            // If getExternalCacheDir returns null, new File treats dir as a plain relative path.
            dirFile = new File(PhoneInfoHelper.appContext.getExternalCacheDir(), dir);
        } else {
            dirFile = new File(PhoneInfoHelper.appContext.getCacheDir(), dir);
        }
        // mkdirs returns false both on failure and when the directory already exists. The result
        // is ignored, so the returned File may not exist.
        dirFile.mkdirs();
        return dirFile;
    }

    /**
     * 文件存储目录，外部存储可用时使用外部文件目录
     */
    public static File getFilesDir(String dir) {
        File dirFile;
        //判断是否有SD卡内存
        if (isExternalStorageMounted()) {
            // A null type gives the root of the app's external files directory.
            dirFile = new File(PhoneInfoHelper.appContext.getExternalFilesDir(null), dir);
        } else {
            dirFile = new File(PhoneInfoHelper.appContext.getFilesDir(), dir);
        }
        dirFile.mkdirs();
        return dirFile;
    }

    /**
     * Builds dirName/fileName under the cache root. Unlike getCacheDir, it creates only the
     * parent, so the result is meant as a file path: ("img", "a.jpg") creates .../img and returns
     * .../img/a.jpg.
     */
    public static File getNestedCacheDir(String dirName, String fileName) {
        //判断是否有SD卡内存
        File dirFile;
        if (isExternalStorageMounted()) {
            dirFile = new File(PhoneInfoHelper.appContext.getExternalCacheDir(), dirName + "/" + fileName);
        } else {
            dirFile = new File(PhoneInfoHelper.appContext.getCacheDir(), dirName + "/" + fileName);
        }
        //文件的父目录有可能不存在
        dirFile.getParentFile().mkdirs();
        return dirFile;
    }

    /**
     * 外部存储是否可读写
     */
    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static boolean saveBitmap(Bitmap bitmap, File saveFile, Bitmap.CompressFormat format) {
        boolean result = false;
        FileOutputStream out = null;
        try {
            // Opening the stream truncates any existing file. Lossless formats such as PNG ignore
            // the quality value of 100.
            out = new FileOutputStream(saveFile);
            bitmap.compress(format, 100, out);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally, whether or not compress threw.
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * 返回文件的字节
     */
    public static long getFileSize(File file) {
        if (file == null) {
            return 0;
        }
        if (file.exists()) {
            FileInputStream fps = null;
            try {
                fps = new FileInputStream(file);
                // On a freshly opened local file stream, available() gives the unread length,
                // which is the whole file. A null file, a missing file or an open error all yield
                // 0.
                return fps.available();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fps != null) {
                    try {
                        fps.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return 0;
    }
}
