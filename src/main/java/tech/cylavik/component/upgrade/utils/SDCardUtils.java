/*
 * Builds paths under the external storage root and creates directories or files there, returning
 * null when storage is not mounted or no path is given. getStoregeDirectoryPath gives an empty
 * root when unmounted, and the create methods check for that first. They then join the root with
 * the given segments and pass the result through formatDirPath to normalise separators before
 * touching the file system.
 */
package tech.cylavik.component.upgrade.utils;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.IOException;

public final class SDCardUtils {

    private static final String TAG = SDCardUtils.class.getSimpleName();

    /**
     * 获取外部SD卡状态
     * <P/>
     * MEDIA_MOUNTED / MEDIA_MOUNTED_READ_ONLY
     */
    public static String getStorageState() {

        return Environment.getExternalStorageState();

    }

    /**
     * 判断外部SD是否挂载上
     */
    public static boolean isSDCardMounted() {

        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);

    }

    /**
     * 获取外部存储根目录路径，未挂载时返回空字符串
     */
    public static String getStoregeDirectoryPath() {

        return isSDCardMounted() ? Environment.getExternalStorageDirectory().getAbsolutePath() : "";

    }

    /**
     * 创建目录
     * <P/>
     * 不以存储根目录开头的路径会拼接到存储根目录下
     */
    public static File createDirsOnSDCard(String dirPath) {

        File dir = null;

        if (TextUtils.isEmpty(getStoregeDirectoryPath()) || TextUtils.isEmpty(dirPath)) {
            return null;
        }


        // Paths already starting with the root are kept as they are; others are joined under it
        // with a trailing separator, so with root /r, "app" becomes /r/app/.
        dirPath = dirPath.startsWith(getStoregeDirectoryPath()) ? dirPath : getStoregeDirectoryPath() + File.separator + dirPath + File.separator;

        // 统一路径分隔符
        dirPath = formatDirPath(dirPath);

        dir = new File(dirPath);

        Log.v(TAG, "[createDirOnSDCard()] <" + dir.getAbsolutePath() + ">");

        dir.mkdirs();

        return dir;

    }

    public static File createFileOnSDCard(String dirPath, String fileName) throws IOException {

        File dir = null;

        // Only one of dirPath and fileName may be empty; if both are empty the method returns
        // null.
        if (TextUtils.isEmpty(getStoregeDirectoryPath()) || (TextUtils.isEmpty(dirPath) && TextUtils.isEmpty(fileName))) {
            return null;
        }

        String absoluteePath = null;

        if (TextUtils.isEmpty(dirPath)) {

            // 不添加文件夹直接放到sd卡的根目录下了
            absoluteePath = formatDirPath(getStoregeDirectoryPath() + File.separator + fileName);

        } else {

            // 保存到有指定文件夹的规定拼接
            absoluteePath = formatDirPath(getStoregeDirectoryPath() + File.separator + dirPath + File.separator + fileName);

        }

        dir = new File(absoluteePath);

        Log.v(TAG, "[createDirOnSDCard()] <" + dir.getAbsolutePath() + ">");

        // createNewFile leaves an existing file in place, and the File is returned either way.
        dir.createNewFile();

        return dir;

    }

    /**
     * 直接在存储根目录下创建文件
     */
    public static File createFileOnSDCard(String fileName) throws IOException {

        return createFileOnSDCard("", fileName);

    }

    /**
     * 处理路径中的"\"和"//"，统一替换为"/"
     */
    public static String formatDirPath(String dirPath) {

        // replaceAll turns each backslash into a slash, then replace collapses each double slash,
        // so a\b//c becomes a/b/c.
        return !TextUtils.isEmpty(dirPath) ? dirPath.replaceAll("\\\\", "/").replace("//", "/") : dirPath;

    }

}
