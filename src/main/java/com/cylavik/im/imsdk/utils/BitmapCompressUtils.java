package com.cylavik.im.imsdk.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.cylavik.im.model.comm.IMLibManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The thumbnails of sent images: the image made at most 200 px on its long side (JPEG, quality
 * 70), kept in the app's cache under a name taken from the image's url.
 */
public class BitmapCompressUtils {
    private static final int THUMB_SIDE = 200;
    private static final BitmapCompressUtils INSTANCE = new BitmapCompressUtils();

    public static BitmapCompressUtils getInstance() {
        return INSTANCE;
    }

    /** The thumbnail of the image file, or null when it can't be read. */
    public byte[] comPress2Byte(String path) {
        if (path == null) {
            return null;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        int side = Math.max(bounds.outWidth, bounds.outHeight);
        if (side <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = Math.max(1, side / THUMB_SIDE);
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        int longSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longSide > THUMB_SIDE) {
            bitmap = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, bitmap.getWidth() * THUMB_SIDE / longSide),
                    Math.max(1, bitmap.getHeight() * THUMB_SIDE / longSide), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out);
        return out.toByteArray();
    }

    /** Writes the thumbnail and returns its path, or "" when there is none. */
    public String saveThumbPath(byte[] bytes, String url) {
        if (bytes == null || url == null || IMLibManager.getInstance().getApplication() == null) {
            return "";
        }
        File dir = new File(IMLibManager.getInstance().getApplication().getCacheDir(), "im_thumb");
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        File file = new File(dir, md5(url) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return "";
        }
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(text.hashCode());
        }
    }
}
