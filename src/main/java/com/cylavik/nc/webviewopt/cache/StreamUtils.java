/*
 * Helpers that let cached content be read repeatedly: one copies a stream fully into a rewindable
 * in-memory stream, the other rewinds such a stream to its start.
 */
package com.cylavik.nc.webviewopt.cache;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtils {

    public static InputStream bufferStream(InputStream is) {
        byte[] buffer = new byte[1024];
        ByteArrayOutputStream result = new ByteArrayOutputStream();
        try {
            int len;
            while ((len = is.read(buffer)) > -1 ) {
                result.write(buffer, 0, len);
            }
            result.flush();
            // Drains the source until read returns -1; the source is closed in the finally block
            // whether or not the copy succeeded, and an IOException makes the method return null.
            return new ByteArrayInputStream(result.toByteArray());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    public static void resetStream(InputStream is) {
        if (is instanceof ByteArrayInputStream) {
            try {
                // For a ByteArrayInputStream with no mark set, reset returns to the start of its
                // data; other stream types are left at their current position.
                is.reset();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
