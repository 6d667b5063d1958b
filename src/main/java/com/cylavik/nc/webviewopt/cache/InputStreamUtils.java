/*
 * Helpers that let a cached body be read more than once: one drains any stream into an in-memory
 * copy, the other rewinds such in-memory streams in place.
 */
package com.cylavik.nc.webviewopt.cache;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 流工具类
 */

public class InputStreamUtils {

    /**
     * 拷贝流，并返回拷贝后的流
     * @param is InputStream
     * @return InputStream
     */
    public static InputStream copyToByteArrayStream(InputStream is) {
        int n = 0;
        byte[] buffer = new byte[1024];

        ByteArrayOutputStream output = new ByteArrayOutputStream();

        try {
            // Reads the whole source in 1 KB chunks; the source is closed in every case, and an
            // IOException yields null instead of a partial copy.
            while (-1 != (n = is.read(buffer))) {
                output.write(buffer, 0, n);
            }

            output.flush();

            return new ByteArrayInputStream(output.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if(is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 重置流
     * @param is 待重置流
     */
    public static void resetStream(InputStream is) {
        // Only a ByteArrayInputStream is rewound, back to its mark, which is the start unless mark
        // was called; any other stream is left where it is.
        if(is instanceof ByteArrayInputStream) {
            try {
                is.reset();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
