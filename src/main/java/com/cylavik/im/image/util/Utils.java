/*
 * Helpers for image files, image URLs and screen density. createJpgFile and createGifFile both put
 * a random UUID name in the folder from getPicDir, which creates that folder on demand. Each
 * resize helper differs only in the width, height and quality it hands to buildResizedUrl, which
 * picks a query format by host. getDensity also supplies the radius scale for GlideRoundTransform.
 */
package com.cylavik.im.image.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.cylavik.im.wrapper.util.GlobalProvider;
import com.tencent.mars.xlog.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

/**
 * 图片操作辅助类。
 * <p>封装了获取存储图片的目录、创建图片文件、复制文件、生成缩放图片Url等功能。</p>
 */
public final class Utils {
    private static final String TAG = Utils.class.getSimpleName();

    /**
     * 获取存储下载及裁剪图片的文件夹（SD卡）。
     *
     * @return 文件夹路径
     */
    public static File getPicDir() {
        String path = "";
        // From Android 11 the folder lies in the app's external files dir under guagua; earlier
        // versions use a guagua folder at the root of external storage; either way GuaGuaPic is
        // appended.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            path = GlobalProvider.context.getExternalFilesDir("guagua").getAbsolutePath();
        } else {
            path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/guagua";
        }
        File file = new File(path + "/GuaGuaPic/");
        if (!file.exists()) {
            file.mkdirs();
        }

        return file;
    }

    /**
     * 创建.jpg图片文件。
     *
     * @return 图片文件或null
     */
    public static File createJpgFile() {
        // A random UUID name makes a clash unlikely; if the name already exists, or creation
        // throws, null is returned.
        String fileName = UUID.randomUUID() + ".jpg";
        File filterPicFile = new File(Utils.getPicDir(), fileName);
        if (!filterPicFile.exists()) {
            try {
                filterPicFile.createNewFile();
                return filterPicFile;
            } catch (IOException e) {
                e.printStackTrace();
                Log.printErrStackTrace(TAG, e, "");
            }
        }
        return null;
    }

    /**
     * 创建.gif图片文件。
     *
     * @return 图片文件或null
     */
    public static File createGifFile() {
        String fileName = UUID.randomUUID() + ".gif";
        File filterPicFile = new File(Utils.getPicDir(), fileName);
        if (!filterPicFile.exists()) {
            try {
                filterPicFile.createNewFile();
                return filterPicFile;
            } catch (IOException e) {
                e.printStackTrace();
                Log.printErrStackTrace(TAG, e, "");
            }
        }
        return null;
    }

    /**
     * 复制文件。
     *
     * @param sourcePath 源文件路径
     * @param targetPath 目标文件路径
     */
    public static void copyFile(String sourcePath, String targetPath) {
        InputStream input = null;
        FileOutputStream output = null;
        try {
            File sourceFile = new File(sourcePath);
            // A missing source is skipped without notice: no target is created and nothing is
            // reported.
            if (sourceFile.exists()) {
                input = new FileInputStream(sourcePath);
                output = new FileOutputStream(targetPath);

                // Copies in 1024-byte chunks, writing only the tmp bytes that each read filled.
                byte[] byteStream = new byte[1024];
                int tmp;

                while ((tmp = input.read(byteStream)) != -1) {
                    output.write(byteStream, 0, tmp);
                }
                input.close();
            }
        } catch (Exception e) {
            // Any failure is only logged, so the caller cannot tell whether the copy finished.
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        } finally {
            // Closing in finally covers the paths where an exception skipped the close above; the
            // output stream is closed only here.
            if (input != null) {
                try {
                    input.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.printErrStackTrace(TAG, e, "");
                }
            }

            if (output != null) {
                try {
                    output.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.printErrStackTrace(TAG, e, "");
                }
            }
        }
    }

    /**
     * 如果图片文件大小超过10M，就返回true。
     *
     * @param filePath 文件路径
     * @return 文件是否超过10M
     */
    public static boolean isLargeFile(String filePath) {
        boolean result;
        FileInputStream fis = null;
        try {
            File file = new File(filePath);
            fis = new FileInputStream(file);
            // available() is used as the file size; the threshold 10485760 is 10 x 1024 x 1024
            // bytes, so a file of exactly 10 MB counts as large.
            int size = fis.available();
            if (size < 10485760) {
                result = false;
            } else {
                result = true;
            }
        } catch (IOException e) {
            // A missing or unreadable file counts as not large, since FileNotFoundException is an
            // IOException.
            result = false;
            e.printStackTrace();
            Log.printErrStackTrace(TAG, e, "");
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.printErrStackTrace(TAG, e, "");
                }
            }
        }
        return result;
    }


    /**
     * 判断Activity是否已销毁。
     */
    public static boolean isContextDestroyed(Context context) {
        // A null context counts as destroyed; non-Activity contexts never do, and before API 17
        // neither does an Activity, because isDestroyed is unavailable there.
        if (context == null) {
            return true;
        }

        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            boolean isDestroyed = false;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                isDestroyed = activity.isDestroyed();
            }
            return isDestroyed;
        }

        return false;
    }

    /**
     * SD卡是否可用
     */
    public static boolean isSdCardMounted() {
        boolean sdCardMounted = false;
        String status = Environment.getExternalStorageState();
        // Only the exact MEDIA_MOUNTED state counts, so read-only mounts return false.
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            sdCardMounted = true;
        }
        return sdCardMounted;
    }

    /**
     * 重写后的图片的Url（质量80）。
     *
     * @param path   原始图片路径
     * @param width  要求的宽
     * @param height 要求的高
     * @return 缩放后的Url
     */
    public static String resizeUrl(String path, int width, int height) {
        return buildResizedUrl(path, width, height, 80);
    }

    /**
     * 重写后的图片的Url（质量50）。
     *
     * @param path   原始图片路径
     * @param width  要求的宽
     * @param height 要求的高
     * @return 缩放后的Url
     */
    public static String resizeUrlLowQuality(String path, int width, int height) {
        return buildResizedUrl(path, width, height, 50);
    }

    /**
     * 重写后的图片Url (质量50)
     *
     * @param path 原始图片路径
     * @return 缩放后的Url
     */
    public static String resizeUrlPreview(String path) {
        return buildResizedUrl(path, 360, 200, 50);
    }

    /**
     * 重写后的图片的Url（质量80）。
     *
     * @param path   原始图片路径
     * @param width  要求的宽
     * @param height 要求的高
     * @return 缩放后的Url
     */
    public static String resizeUrlStandard(String path, int width, int height) {
        return buildResizedUrl(path, width, height, 80);
    }

    /**
     * 重写后的图片的Url（质量30）。
     *
     * @param path   原始图片路径
     * @param width  要求的宽
     * @param height 要求的高
     * @return 缩放后的Url
     */
    public static String resizeUrlMinQuality(String path, int width, int height) {
        return buildResizedUrl(path, width, height, 30);
    }

    /**
     * 图片的Url（50 x 50）。
     *
     * @param path 原始图片路径
     * @return 缩略图的Url
     */
    public static String resizeUrlThumbnail(final String path) {
        // Quality 5 only reaches the query for the second image host; the other formats carry no
        // quality.
        return buildResizedUrl(path, 50, 50, 5);
    }

    /**
     * 重写后的图片的Url
     *
     * @param path   原始图片路径
     * @param width  要求的宽
     * @param height 要求的高
     * @return 缩放后的Url
     */
    public static String resizeUrlDefault(String path, int width, int height) {
        return buildResizedUrl(path, width, height, 80);
    }

    /**
     * 重写后的图片的Url。
     *
     * @param path   原始图片路径
     * @param width  要求的宽
     * @param height 要求的高
     * @param q      质量
     * @return 缩放后的Url
     */
    public static String buildResizedUrl(String path, int width, int height, int q) {

        // Local paths, empty strings and URLs that already carry a query come back unchanged, so
        // calling this on its own output returns it as it is.
        if (TextUtils.isEmpty(path) || !path.startsWith("http")) {
            return path;
        }

        if (path.contains("?")) {
            return path;
        }
        // 替换图片域名
        path = path.replace("image.static.example", "image-pub.static.example");
        if (path.contains("image-pub.static.example")) {
            // Example: width 100 and height 200 append
            // ?x-bce-process=image/resize,m_lfit,w_100,h_200; quality is not used in this format.
            String url = "?x-bce-process=image/resize,m_lfit,w_%d,h_%d";
            url = String.format(url, width, height);
            return path + url;
        } else if (path.contains("image1.static.example")) {
            // The only format that carries q: 100, 200 and 80 give ?imageView2/4/w/100/h/200/q/80.
            String url = "?imageView2/4/w/%d/h/%d/q/%d";
            url = String.format(url, width, height, q);
            return path + url;
        } else if (path.contains("oss.example") || path.contains("spectre.cloud.example")) {
            // For these two hosts only the width and height are sent.
            String url = "?width=%d&height=%d";
            url = String.format(url, width, height);
            return path + url;
        }

        // Any other http host is returned unchanged.
        return path;

    }

    /**
     * 返回当前设备的屏幕像素信息
     */
    public static DisplayMetrics getDisplayMetrics2() {
        return Resources.getSystem().getDisplayMetrics();
    }

    // dp转px，四舍五入
    public static int dpToPx(int dp) {
        // Adds 0.5 before truncating so the result rounds: 3 dp at density 2.75 is 8.25 + 0.5 =
        // 8.75, giving 8 px.
        return (int) (dp * getDensity() + 0.5);
    }

    public static float getDensity() {
        // Reads the density from the system Resources rather than from a Context, so callers need
        // no Context.
        return Resources.getSystem().getDisplayMetrics().density;
    }

}
