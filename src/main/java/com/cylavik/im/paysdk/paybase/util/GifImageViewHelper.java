package com.cylavik.im.paysdk.paybase.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads an animation file (an asset) whole, for GifImageView.setBytes.
 */
public class GifImageViewHelper {

    public static byte[] readBytes(InputStream inputStream) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } finally {
            inputStream.close();
        }
    }
}
