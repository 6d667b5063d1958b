package com.torsavex.awesome.camera.utils;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileUtils {

    private FileUtils() {
    }

    public static boolean isExist(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    public static boolean isFileExist(String path) {
        return !TextUtils.isEmpty(path) && new File(path).isFile();
    }

    /**
     * A new, not yet written file for a photo, in the app's external pictures folder (its cache
     * folder when there is none).
     */
    public static File createTmpFile(Context context) {
        File dir = context.getExternalFilesDir("camera");
        if (dir == null) {
            dir = new File(context.getCacheDir(), "camera");
        }
        dir.mkdirs();
        return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * Writes the camera's JPEG bytes to the file.
     */
    public static void writeBitmapToFile(byte[] data, File file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        }
    }
}
