package org.apache.weex.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Stand-in for Weex's file helper (org.apache.weex, not served): reads a template from a file, or
 * else from the app's assets; "" when neither holds it.
 */
public class WXFileUtils {

    public static String loadFileOrAsset(String path, Context context) {
        if (path == null || path.isEmpty()) {
            return "";
        }
        File file = new File(path);
        try (InputStream in = file.exists() ? new FileInputStream(file) : context.getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } catch (Exception e) {
            return "";
        }
    }
}
