package com.torsavex.awesome.utils.android;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.torsavex.awesome.utils.UtilsConfiguration;
import com.torsavex.awesome.utils.io.FileUtil;

import java.io.File;
import java.io.IOException;

public final class SDCardUtil {

    private static final String TAG = SDCardUtil.class.getSimpleName();
    private static final Context sContext;
    private static final File INTERNAL_CACHE;
    private static final File INTERNAL_FILES;
    private static final File EXTERNAL_PUBLIC_DIRECTORY;
    private static final File EXTERNAL_ROOT;

    public static final String SDCARD = "/sdcard";
    public static final String SDCARD_MNT = "/mnt/sdcard";

    static {
        // All directories are resolved once at class load. UtilsConfiguration must already hold
        // the application context.
        sContext = UtilsConfiguration.getInstance().getApplicationContext();
        INTERNAL_CACHE = sContext.getCacheDir();
        INTERNAL_FILES = sContext.getFilesDir();
        EXTERNAL_PUBLIC_DIRECTORY = Environment.getExternalStorageDirectory();
        // Library root on external storage: "<external storage>/Utils".
        EXTERNAL_ROOT = new File(EXTERNAL_PUBLIC_DIRECTORY, "Utils");
    }

    private SDCardUtil() {
        // not instantiable
        throw new AssertionError();
    }

    public static String getStorageState() {
        return Environment.getExternalStorageState();
    }

    /**
     * Whether sdcard is mounted
     *
     * @return true if the external storage is mounted, false if not.
     */
    public static boolean isSdcardAvailable() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Get the root directory of the storage card
     *
     * @return returns the path of the storage card root directory. If the storage card does not exist, an empty string is returned
     */
    public static String getStorageDirPath() {
        if (isSdcardAvailable()) {
            return Environment.getExternalStorageDirectory().getAbsolutePath();
        } else {
            // An empty result makes createDirOnSDCard use a given path unchanged, because every
            // string starts with "".
            return "";
        }
    }

    /**
     * Create a folder under the storage card
     *
     * @param dirPath folder path, e.g. /abc, just written here to create a folder/abc in the root directory of the storage card. Absolute paths can also be passed in
     * @return File object of the newly created folder
     */
    public static File createDirOnSDCard(String dirPath) {
        if (TextUtils.isEmpty(dirPath)) {
            return null;
        }
        if (!dirPath.startsWith(getStorageDirPath())) {
            // A relative path is placed under the storage root; e.g. "abc" becomes "<root>/abc/"
            // before formatFilePath.
            dirPath = getStorageDirPath() + File.separator + dirPath + File.separator;
        }
        File dir = new File(FileUtil.formatFilePath(dirPath));
        if (!dir.exists()) {
            // The mkdirs result is ignored, so the returned File may not exist.
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Create a file on the storage card
     *
     * @param filePath File path, e.g./abc.apk, just written here to create a file/abc.apk in the root directory of the storage card. The absolute path can also be passed in
     * @return File object of the newly created file
     */
    public static File createFileOnSDCard(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        File file = new File(filePath);
        if (file.exists()) {
            // An existing file is deleted and recreated empty, so its content is lost.
            file.delete();
        } else {
            File dir = file.getParentFile();
            if (dir != null) {
                createDirOnSDCard(dir.getAbsolutePath());
            }
        }

        try {
            // The file is returned even when createNewFile reports false.
            file.createNewFile();
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    public static String getAbsolutePathFromNoStandardUri(Uri mUri) {
        String filePath = null;

        String mUriString = mUri.toString();
        mUriString = Uri.decode(mUriString);

        String pre1 = "file://" + SDCARD + File.separator;
        String pre2 = "file://" + SDCARD_MNT + File.separator;

        if (mUriString.startsWith(pre1)) {
            filePath = Environment.getExternalStorageDirectory().getPath() + File.separator
                    + mUriString.substring(pre1.length());
        } else if (mUriString.startsWith(pre2)) {
            filePath = Environment.getExternalStorageDirectory().getPath() + File.separator
                    + mUriString.substring(pre2.length());
        }
        return filePath;
    }

    public static String getAbsoluteImagePath(Activity activity, Uri uri) {
        String imagePath = "";
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor cursor = activity.getContentResolver().query(uri, proj, null, null, null);

        if (cursor != null) {
            try {
                // Throws if the provider lacks the DATA column. A null or empty cursor gives "".
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                    imagePath = cursor.getString(column_index);
                }
            } finally {
                cursor.close();
            }
        }

        return imagePath;
    }

    public static File getInternalCacheDir(String directory) {
        // Unlike getInternalFilesDir, the cache subdirectory is not created.
        if (TextUtils.isEmpty(directory)) return INTERNAL_CACHE;
        return new File(INTERNAL_CACHE, directory);
    }

    public static File getInternalFilesDir(String directory) {
        if (TextUtils.isEmpty(directory)) return INTERNAL_FILES;
        File file = new File(INTERNAL_FILES, directory);
        ensureDirectory(file);
        return file;
    }

    public static File getExternalCacheDir(String directory) {
        return getDirImpl(false, ".cache/" + directory);
    }

    public static File getExternalFilesDir(String directory) {
        return getDirImpl(false, directory);
    }

    public static File getFilesDir(String directory) {
        return getDirImpl(true, directory);
    }

    /**
     * External storage is always preferred when available. internalFirst only matters when it is
     * not. With false and no external storage, an uncreated path under EXTERNAL_ROOT is returned.
     */
    private static File getDirImpl(boolean internalFirst, String directory) {
        if (availableExternal()) {
            File fileUsable = new File(EXTERNAL_ROOT, directory);
            ensureDirectory(fileUsable);
            return fileUsable;
        } else if (internalFirst) {
            File fileUsable = getInternalFilesDir(directory);
            ensureDirectory(fileUsable);
            return fileUsable;
        } else {
            return new File(EXTERNAL_ROOT, directory);
        }
    }

    public static boolean availableExternal() {
        // Both read and write permissions must be granted before mount state is even checked.
        if (!PermissionUtil.lackPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).isEmpty()) {
            return false;
        }
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                && EXTERNAL_PUBLIC_DIRECTORY != null
                && EXTERNAL_ROOT != null;
    }

    public static File ensureDirectory(File dir) {
        // A plain file at the path is deleted so a directory can take its place.
        if (dir.exists() && !dir.isDirectory()) {
            dir.delete();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
