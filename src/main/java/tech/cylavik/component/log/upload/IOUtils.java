/*
 * Writes a list of files into one zip archive at a given path and reports whether the result can
 * be used. Each existing, non-empty regular file becomes one entry named after the file and is
 * copied through a single 1 KiB buffer. The caller gets the path back, or null for bad input or a
 * failed write.
 */
package tech.cylavik.component.log.upload;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class IOUtils {

    private IOUtils() {

    }

    static String zipFile(final List<File> files, final String zipPath) {
        if (files == null || files.isEmpty() ||  TextUtils.isEmpty(zipPath)) {
            return null;
        }
        FileInputStream is = null;
        ZipOutputStream zos = null;
        byte[] buffer = new byte[1024];
        int entries = 0;
        try {
            // Any file already at the path is deleted first, so the archive holds only this call's
            // entries.
            File zip = getZipFile(zipPath);
            zos = new ZipOutputStream(new FileOutputStream(zip));
            for (File f : files) {
                // Missing, directory and zero-length files are skipped and not counted, so a list
                // containing only such files yields null.
                if (!canZip(f)) {
                    continue;
                }
                is = new FileInputStream(f);
                ZipEntry zipEntry = new ZipEntry(f.getName());
                zos.putNextEntry(zipEntry);
                int read;
                while ((read = is.read(buffer)) > 0) {
                    zos.write(buffer, 0, read);
                }
                zos.closeEntry();
                is.close();
                entries++;
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Resetting the count makes a partly written archive report failure.
            entries = 0;
        } finally {
            try {
                if (is != null) {
                    // Closes the input stream that is left open when an exception interrupts a
                    // copy.
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (zos != null) {
                    zos.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                // A failure while closing the zip stream also counts as failure, because closing
                // writes the archive's trailing directory.
                entries = 0;
            }
        }
        // The path is returned only when at least one entry was written and no IOException cut
        // the archive short.
        return entries > 0 ? zipPath : null;
    }

    private static File getZipFile(final String path) {
        File zip = new File(path);
        if (zip.exists()) {
            zip.delete();
        }
        return zip;
    }

    private static boolean canZip(final File f) {
        return f != null && f.exists() && !f.isDirectory() && f.length() > 0;
    }

}
