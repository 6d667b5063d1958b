/*
 * Helpers that let a stream be read more than once: copy buffers a stream into memory and reset
 * rewinds an in-memory one.
 */
package com.cylavik.gzflexbox.download.cache;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class InputStreamUtils {

    /**
     * Reads the source to its end in 1024-byte chunks into a byte array and returns a
     * ByteArrayInputStream over it; the source is closed in every case, and an IOException yields
     * null.
     */
    public static InputStream copy(InputStream inputStream) {
        final int bufferSize = 1024;
        final byte[] buffer = new byte[bufferSize];

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        try {
            int i;
            while ((i = inputStream.read(buffer)) > -1) {
                outputStream.write(buffer, 0, i);
            }
            outputStream.flush();
            return new ByteArrayInputStream(outputStream.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public static void reset(InputStream inputStream) {
        // Only a ByteArrayInputStream is rewound, back to its mark, which is position zero unless
        // mark was called; other stream types are left as they are.
        if (inputStream instanceof ByteArrayInputStream) {
            try {
                inputStream.reset();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
