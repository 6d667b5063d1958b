package com.torsavex.awesome.camera.utils;

import android.media.ExifInterface;

import java.io.IOException;

public final class ExifInterfaceCompat {

    private ExifInterfaceCompat() {
    }

    /**
     * The rotation the image's EXIF data asks for: 0, 90, 180 or 270; 0 when there is none.
     */
    public static int getBitmapDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
