/*
 * Resolves app directories: the internal cache and files directories and a folder under external
 * storage named after Common's log tag. All roots are computed once when the class loads. The
 * external folder is used only when both storage permissions are held and the card is mounted;
 * otherwise getPersistentFile falls back to internal storage while getExternalFile still returns
 * the external path.
 */
package common.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import common.base.Common;

import java.io.File;

public class DirUtils {
    private static final Context appContext = Common.getInstance().getContext();
    /**
     * 缓存目录
     */
    private static final File cacheDir = appContext.getCacheDir();

    /**
     * 程序内部files目录
     */
    private static final File filesDir = appContext.getFilesDir();
    /**
     * 外部存储。sd卡
     */
    private static final File externalStorageDir = Environment.getExternalStorageDirectory();
    /**
     * 外部存储下以日志标签命名的程序目录
     */
    private static final File appExternalDir = new File(externalStorageDir, Common.getInstance().getLogTag());

    /**
     * 返回程序files目录文件的子目录
     *
     * @param dirName 目录名称
     * @return files目录下的子目录
     */
    public static File getFilesSubDir(String dirName) {
        // A null or empty name returns the files directory itself rather than a subdirectory.
        if (TextUtils.isEmpty(dirName)) {
            return filesDir;
        }
        return ensureDirectory(new File(filesDir, dirName));
    }

    /**
     * 获取外部程序展示路径
     *
     * @param dirName 目录名称
     * @return 指定目录。比如：Tag/images
     */
    public static File getExternalFile(String dirName) {
        return getExternalFile(false, dirName);
    }

    /**
     * 获取程序展示路径。
     * 外部存储可用时返回外部目录；否则按 fixedRepository 返回内部目录或未创建的外部目录
     *
     * @param fixedRepository true 使用内部存储，false 返回外部路径
     * @param dirName         目录名称
     * @return 指定目录。比如：Tag/images
     */
    private static File getExternalFile(boolean fixedRepository, String dirName) {
        // Example with dirName "images": when storage is ready the result is the log-tag folder's
        // images directory, created; otherwise getPersistentFile gives files/images, created, and
        // getExternalFile gives the external images path without creating it.
        if (isExternalStorageReady()) {
            return ensureDirectory(new File(appExternalDir, dirName));
        } else {
            if (fixedRepository) {
                return ensureDirectory(getFilesSubDir(dirName));
            } else {
                return new File(appExternalDir, dirName);
            }
        }
    }

    /**
     * 获取指定目录。注意内存文件需要手动删除
     *
     * @param dirName 目录名称
     * @return 指定目录。比如：Tag/images
     */
    public static File getPersistentFile(String dirName) {
        return getExternalFile(true, dirName);
    }

    /**
     * 外部存储是否准备好。相当于外部软件临时文件是否可用
     */
    public static boolean isExternalStorageReady() {
        return PermissionUtils.getGrantedPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE")
                .isEmpty() // 外部存储读写权限均未被拒绝
                && Environment.MEDIA_MOUNTED
                .equals(Environment.getExternalStorageState()) // 手机装有sd卡，并且可以进行读写
                && externalStorageDir != null // 外部存储储存路径，所有应用
                && appExternalDir != null; // 程序在外存储储的路径，每个应用不同
    }


    /**
     * 创建路径。如果路径下有文件则删除，不是路径。创建路径
     *
     * @return 被创建的空路径
     */
    public static File ensureDirectory(File dir) {
        // A plain file sitting at the path is deleted first so mkdirs can create a directory in
        // its place; the results of delete and mkdirs are not checked, so the returned File may
        // still not exist.
        if (dir.exists() && !dir.isDirectory()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

}
