/*
 * Resolves app directories from paths captured at class load: the internal files and cache
 * directories, and an app-named folder under external storage. getStorageFile goes through
 * resolveFile, which prefers the external folder when storage permissions are granted and media is
 * mounted, and otherwise falls back to an internal files subfolder. ensureDir turns each returned
 * path into an existing directory.
 */
package common.core.utils;

import android.Manifest;
import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import common.core.base.Common;

import java.io.File;
import java.util.Set;

public class DirUtils {

  private static final Context appContext = Common.getInstance().getContext();

  private static final File cacheDir = appContext.getCacheDir();  //内部缓存目录，对应  /data/user/0/pkg/cache
  private static final File filesDir = appContext.getFilesDir();  //对应 /data/user/0/pkg/files

  //外部存储，卸载时不删除文件
  private static final File externalDir = Environment.getExternalStorageDirectory();
  private static final File appExternalDir = new File(externalDir, Common.getInstance().getAppDirName());

  /**
   * app 内部文件路径
   */
  public static File getFilesPath(String dir) {
    // A null or empty name returns the files root itself, without going through ensureDir.
    if (TextUtils.isEmpty(dir)) {
      return filesDir;
    } else {
      return ensureDir(new File(filesDir, dir));
    }
  }

  /**
   * 优先获取外部存储路径，其次内部存储路径
   *
   * @param dir 多级目录路径  例如：图片相关的，建议填 "/image"
   */
  public static File getStorageFile(String dir) {
    return resolveFile(true, dir);
  }

  /**
   * @param preferInternalDir 优先 内部存储路径，还是 外部存储路径
   * @param dir               多级目录路径
   */
  private static File resolveFile(boolean preferInternalDir, String dir) {
    // The external folder wins whenever it is available, even when preferInternalDir is true; the
    // flag only decides what happens when it is not.
    if (hasStoragePermission()) {   //优先 外部存储
      return ensureDir(new File(appExternalDir, dir));

    } else if (preferInternalDir) {  //fallback 内部存储
      return ensureDir(getFilesPath(dir));

    } else {  //不创建目录
      return new File(appExternalDir, dir);
    }
  }

  public static boolean hasStoragePermission() {
    Set<String> networkPermission = PermissionUtils
        .getDeniedPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    boolean external_storage_ready = Environment.MEDIA_MOUNTED
        .equals(Environment.getExternalStorageState()) && externalDir != null && appExternalDir != null;
    // Neither read nor write may be in the denied set, and external media must be mounted.
    return networkPermission.isEmpty() && external_storage_ready;
  }

  /**
   * 检查是否有效目录，无效则清理和创建
   */
  public static File ensureDir(File dir) {
    // A regular file at the path is deleted first so that mkdirs can create the directory. The
    // results of delete and mkdirs are not checked, so the returned path may still not exist.
    if (dir.exists() && !dir.isDirectory()) {
      dir.delete();
    }

    if (!dir.exists()) {
      dir.mkdirs();
    }

    return dir;
  }
}
