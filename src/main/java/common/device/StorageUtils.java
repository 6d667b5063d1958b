/*
 * Resolves directories for app data, preferring a folder on external storage named by the shared
 * manager's tag and falling back to the private files directory. All base paths are computed once
 * at class load. getFile checks on each call whether external storage is usable, which needs both
 * storage permissions granted and the media mounted, and then makes sure the directory exists.
 */
package common.device;

import android.Manifest;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.Set;

import common.base.CommonManager;

/**
 * Utility functions for file access or so.
 */
public class StorageUtils {

  private static final Context context = CommonManager.getInstance().getContext();
  private static final File cacheDir = context.getCacheDir();
  private static final File filesDir = context.getFilesDir();
  private static final File externalDir = Environment.getExternalStorageDirectory();
  private static final File appExternalDir =
      new File(externalDir, CommonManager.getInstance().getTag());

  /**
   * Gets private sandbox file system.
   */
  public static File getPrivateFile(String name) {
    // An empty name returns the files directory itself without creating anything.
    if (TextUtils.isEmpty(name)) {
      return filesDir;
    }
    return ensureDirectory(new File(filesDir, name));
  }

  /**
   * Gets the file, try use external storage, fail then use sandbox file system.
   */
  public static File getFile(String name) {
    return resolveFile(true, name);
  }

  /**
   * With andMkdirs false and external storage unusable, the external path is returned without
   * being created; the only caller here passes true.
   */
  private static File resolveFile(boolean andMkdirs, String name) {
    if (isExternalStorageUsable()) {
      return ensureDirectory(new File(appExternalDir, name));
    }
    if (andMkdirs) {
      return ensureDirectory(getPrivateFile(name));
    }
    return new File(appExternalDir, name);
  }

  /**
   * Whether the external storage media is usable.
   */
  public static boolean isExternalStorageUsable() {
    Set<String> deniedPermissions =
        PermissionUtils.getDeniedPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE);
    if (!deniedPermissions.isEmpty()) {
      return false;
    }

    String state = Environment.getExternalStorageState();
    if (!Environment.MEDIA_MOUNTED.equals(state)) {
      return false;
    }

    return externalDir != null && appExternalDir != null;
  }

  /**
   * Ensure directory.
   */
  public static File ensureDirectory(File dir) {
    // A plain file at the path is deleted so a directory can be made there; the same File is
    // returned whether or not creation succeeded.
    if (dir.exists() && !dir.isDirectory()) {
      dir.delete();
    }
    if (!dir.exists()) {
      dir.mkdirs();
    }
    return dir;
  }
}
