/*
 * Resolves app directories in internal files storage or in an external folder named by the app's
 * log tag, creating them when needed. The static fields are read once at class load from
 * AppManager's context, so that context must exist first. getStorageFile prefers external storage
 * and falls back to internal files.
 */
package common.core.utils;

import android.Manifest;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

import common.core.base.AppManager;

public class FileUtils {

    private static final Context context = AppManager.getInstance().getAppContext();
    private static final File cacheDir = context.getCacheDir();
    private static final File filesDir = context.getFilesDir();
    private static final File externalStorageDir = Environment.getExternalStorageDirectory();
    /**
     * Resolves to the external storage root joined with the log tag as a folder name.
     */
    private static final File appDir = new File(externalStorageDir, AppManager.getInstance().getLogTag());

    /**
     * 获取APP内部存储文件路径
     */
    public static File getFilesFile(String path) {
        // A null or empty path returns filesDir itself, with no directory check.
        if (TextUtils.isEmpty(path)) {
            return filesDir;
        }
        return ensureDirectory(new File(filesDir, path));
    }

    /**
     * 创建APP外部存储文件路径，在没有权限或无法访问sdcard的情况，会将文件存在APP内部存储器中
     */
    public static File getStorageFile(String path) {
        return resolveStorageFile(true, path);
    }

    private static File resolveStorageFile(boolean fallback, String path) {
        if (isStorageAvailable()) {
            return ensureDirectory(new File(appDir, path));
        } else if (fallback) {
            return ensureDirectory(getFilesFile(path));
        } else {
            return new File(appDir, path);
        }
    }

    /**
     * 判断外部存储是否可以用使用
     */
    public static boolean isStorageAvailable() {
        // All four checks must pass: no storage permission reported denied, media mounted, and
        // both directories non-null.
        return PermissionUtils.getDeniedPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE).isEmpty()
                && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && externalStorageDir != null
                && appDir != null;
    }

    public static File ensureDirectory(File dir) {
        // A plain file at this path is deleted so that mkdirs can make a directory there; neither
        // result is checked, so the returned dir may not exist.
        if (dir.exists() && !dir.isDirectory()) {
            dir.delete();
        }

        if (!dir.exists()) {
            dir.mkdirs();
        }

        return dir;
    }
}
