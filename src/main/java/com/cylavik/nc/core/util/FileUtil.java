/*
 * Resolves app folders and files under external storage when it is mounted, and under internal
 * storage otherwise, and reads or writes files there. The folder getters create the folder before
 * returning it. The cache-file getter creates only its parent folders. saveBitmap and getFileSize
 * each open their own stream and close it in a finally block, so no stream outlives the call.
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
 * Function: 文件操作
 */
public final class FileUtil {

    public static File getCacheDir(String type) {
        File file;
        // Mounted external storage wins; otherwise the app's internal cache is used. The same type
        // name can therefore point at two different folders, depending on storage state at call
        // time.
        if (isExternalStorageMounted()) {
            file = new File(PhoneInfoHelper.appContext
                    .getExternalCacheDir(), type);
        } else {
            file = new File(PhoneInfoHelper.appContext.getCacheDir(), type);
        }
        // mkdirs also succeeds quietly when the folder already exists. Its result is not checked,
        // so callers get the File even if creation failed.
        file.mkdirs();
        return file;
    }

    public static File getFilesDir(String type) {
        File file;
        if (isExternalStorageMounted()) {
            file = new File(PhoneInfoHelper.appContext.getExternalFilesDir(null),
                    type);
        } else {
            file = new File(PhoneInfoHelper.appContext.getFilesDir(), type);
        }
        file.mkdirs();
        return file;
    }

    /**
     * 缓存文件
     *
     * @param type   类型
     * @param module 模块
     * @return 缓存文件
     */
    public static File getCacheFile(String type, String module) {
        File file;
        if (isExternalStorageMounted()) {
            file = new File(PhoneInfoHelper.appContext
                    .getExternalCacheDir(), type + "/" + module);
        } else {
            file = new File(PhoneInfoHelper.appContext.getCacheDir(), type + "/"
                    + module);
        }
        // Only the parent chain is created: type "img" and module "a.png" make cache/img. The file
        // itself is left for the caller to write.
        file.getParentFile().mkdirs();
        return file;
    }

    public static boolean isExternalStorageMounted() {
        return Environment.MEDIA_MOUNTED.equals(Environment
                .getExternalStorageState());
    }

    /**
     * 保存图片到文件
     */
    public static boolean saveBitmap(Bitmap bitmap, File file, Bitmap.CompressFormat format) {
        boolean result = false;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            // Quality 100 is the best setting for lossy formats, and PNG ignores it. The result
            // becomes true whenever no exception is thrown.
            bitmap.compress(format, 100, fos);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    public static long getFileSize(File file) {
        long size = 0;
        if (file != null && file.exists()) {
            FileInputStream fis = null;
            try {
                fis = new FileInputStream(file);
                // The size comes from available() on a fresh stream, an int count of the bytes
                // readable without blocking. A null, missing or unreadable file yields 0.
                size = fis.available();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return size;
    }
}
