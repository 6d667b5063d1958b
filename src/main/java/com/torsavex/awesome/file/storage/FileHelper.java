package com.torsavex.awesome.file.storage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public final class FileHelper {

    private FileHelper() {
    }

    /**
     * Copies source over target, making target's folder; false when the copy fails.
     */
    public static boolean copyFileByChannel(File source, File target) {
        if (target.getParentFile() != null) {
            target.getParentFile().mkdirs();
        }
        try (FileChannel in = new FileInputStream(source).getChannel();
             FileChannel out = new FileOutputStream(target).getChannel()) {
            in.transferTo(0, in.size(), out);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Deletes the file at path if there is one.
     */
    public static boolean removeFile(String path) {
        File file = new File(path);
        return file.exists() && file.delete();
    }
}
