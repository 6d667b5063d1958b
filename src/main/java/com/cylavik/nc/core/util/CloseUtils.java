package com.cylavik.nc.core.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes streams and other resources without letting a failure to close escape.
 */
public class CloseUtils {

    /**
     * Closes each non-null closeable; an IOException from one does not stop the others.
     */
    public static void closeQuietly(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        for (Closeable closeable : closeables) {
            if (closeable == null) {
                continue;
            }
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
