/*
 * Finds the log files to upload and names the archive that will hold them. getZipFile builds the
 * archive path inside the log directory, and deleteOldZipFile clears an earlier archive at that
 * path. getLogFiles picks the regular files whose names start with the configured prefix, orders
 * them newest first, and stops before their combined size reaches a 15 MiB cap.
 */
package tech.cylavik.component.log.upload;

import android.text.TextUtils;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import tech.cylavik.component.log.LogConfig;

final class FileUtils {
    /**
     * Cap in bytes on the running total of picked files: 15 × 1024 × 1024 = 15728640.
     */
    private static final double DEFAULT_SIZE = 15 * 1024 * 1024;

    private FileUtils() {

    }

    static String getZipFile(final LogConfig config) {
        return config.getLogPath() + File.separator + config.getLogNamePrefix() + ".zip";
    }

    static boolean deleteOldZipFile(final String path) {
        File file = new File(path);
        // Returns false both when there is no file and when deletion fails.
        return file.exists() && file.delete();
    }

    static List<File> getLogFiles(final LogConfig config) {
        if (TextUtils.isEmpty(config.getLogPath())) {
            // Returns null here, not an empty list, when no log directory is configured;
            // IOUtils.zipFile treats both cases as nothing to zip.
            return null;
        }
        ArrayList<File> files = new ArrayList<>();
        File dir = new File(config.getLogPath());
        if (dir.exists()) {
            File[] logFiles = dir.listFiles(createFileFilter(config));
            if (logFiles != null && logFiles.length > 0) {
                for (File file : logFiles) {
                    if (file != null && file.exists()) {
                        files.add(file);
                    }
                }
            }
        }
        sortFiles(files);
        long size = 0;
        ArrayList<File> zipFiles = new ArrayList<>();
        for (File file : files) {
            size += file.length();
            // The file that first brings the total to the cap is left out, along with every older
            // file. For example, sizes of 10, 4 and 2 MiB give totals of 10, 14 and 16, so only
            // the first two are kept. A newest file of 15 MiB or more gives an empty list.
            if (size < DEFAULT_SIZE) {
                zipFiles.add(file);
            } else {
                break;
            }
        }
        return zipFiles;
    }

    private static FileFilter createFileFilter(final LogConfig config) {
        return new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                String name = config.getLogNamePrefix();
                return pathname != null && pathname.exists() && !pathname.isDirectory() && pathname.getName().startsWith(name);
            }
        };
    }

    private static void sortFiles(final ArrayList<File> files) {
        if (files == null || files.isEmpty()) {
            return;
        }
        Collections.sort(files, new Comparator<File>() {
            @Override
            public int compare(File lhs, File rhs) {
                // A positive result when rhs is newer puts lhs after it, so the order is newest
                // first. Only the sign of the long difference is returned, so it never has to fit
                // in an int.
                long diff = rhs.lastModified() - lhs.lastModified();
                if (diff > 0) {
                    return +1;
                } else if (diff == 0) {
                    return 0;
                } else {
                    return -1;
                }
            }
        });
    }
}
