package com.cylavik.im.image.download;

import android.os.Environment;

import java.io.File;

/**
 * Where the chat's previews keep what they download: the original images and the saved videos,
 * under the public Pictures and Movies folders.
 */
public class FileUtils {
    private static final FileUtils INSTANCE = new FileUtils();

    public static FileUtils getInstance() {
        return INSTANCE;
    }

    public String getOriginalImageDir() {
        return dir(Environment.DIRECTORY_PICTURES, "im_original");
    }

    public String getVideoDir() {
        return dir(Environment.DIRECTORY_MOVIES, "im_video");
    }

    private static String dir(String type, String name) {
        File dir = new File(Environment.getExternalStoragePublicDirectory(type), name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    /** The last part of a path or url, without its query. */
    public String getFileName(String path) {
        if (path == null) {
            return "";
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        int query = name.indexOf('?');
        return query >= 0 ? name.substring(0, query) : name;
    }

    public boolean isFileExist(String path) {
        return path != null && new File(path).exists();
    }
}
