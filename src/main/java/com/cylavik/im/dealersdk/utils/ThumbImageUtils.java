/*
 * Produces local thumbnail files for image chat messages and stores their paths back on the
 * message. A file URL is turned into a thumbnail URL and downloaded once with OkHttp into a thumb
 * directory on external storage, under a name built from the URL's MD5. handleImageMsg fills the
 * path on the calling thread. handleNoThumb downloads on a ThreadManager worker and then saves the
 * message's JSON content to the database. Failures yield an empty path rather than an exception.
 */
package com.cylavik.im.dealersdk.utils;

import android.os.Build;
import android.os.Environment;

import com.cylavik.im.image.util.Utils;
import com.cylavik.im.imsdk.utils.Md5;
import com.cylavik.im.model.comm.CommonUtils;
import com.cylavik.im.model.entity.greenEntity.ChatMsgEntity;
import com.cylavik.im.model.local.greenopt.util.ChatMsgDaoUtil;
import com.cylavik.im.model.local.util.ThreadManager;
import com.cylavik.im.model.utils.GsonUtil;
import com.cylavik.im.ui.base.util.RxPermissionUtils;
import com.cylavik.im.wrapper.util.GlobalProvider;
import com.tencent.mars.xlog.Log;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Request;
import okhttp3.Response;

public class ThumbImageUtils {
  private static final String TAG = ThumbImageUtils.class.getSimpleName();

  private static final ThumbImageUtils sInstance = new ThumbImageUtils();

  public static ThumbImageUtils getInstance() {
    return sInstance;
  }

  private ThumbImageUtils() {

  }

  /**
   * Only fills an empty thumb path; a message that already has one, or whose URL is a GIF, is left
   * alone. The download runs on the caller's thread.
   */
  public void handleImageMsg(ChatMsgEntity msgEntity) {
    if (msgEntity == null || msgEntity.getFileMsg() == null) {
      return;
    }
    // 101: 图片消息
    if (msgEntity.getMsgType() == 101 &&
        CommonUtils.getInstance().isNull(msgEntity.getFileMsg().getThumbPath())) {
      if (!CommonUtils.getInstance().isGifImage(msgEntity.getFileMsg().getUrl())) {
        msgEntity.getFileMsg().setThumbPath(getDownloadThumbPath(msgEntity.getFileMsg().getUrl()));
      }
    }
  }

  public void handleNoThumb(final ChatMsgEntity msgEntity) {
    if (msgEntity == null || msgEntity.getFileMsg() == null) {
      return;
    }
    // The download blocks, so it runs on a worker. Content is reserialized from the file message
    // so the saved JSON carries the new thumb path before the row is updated.
    ThreadManager.getInstance().execute(new Runnable() {
      @Override
      public void run() {
        msgEntity.getFileMsg().setThumbPath(getDownloadThumbPath(msgEntity.getFileMsg().getUrl()));
        msgEntity.setContent(GsonUtil.getInstance().toJson(msgEntity.getFileMsg()));
        ChatMsgDaoUtil.update(msgEntity);
      }
    });
  }

  public String getDownloadThumbPath(String url) {
    try {
      // Only URLs starting with "http" are fetched, which also admits https; anything else gives
      // an empty path.
      if (CommonUtils.getInstance().isNull(url) || !url.startsWith("http")) {
        return "";
      }
      String thumbUrl = Utils.resizeUrlThumbnail(url);
      return downloadImage(getThumbPath(), thumbUrl);
    } catch (Exception e) {
      e.printStackTrace();
      Log.printErrStackTrace(TAG, e, "");
    }

    return "";
  }

  // 下载图片
  public String downloadImage(String dirPath, String imgUrl) {
    if (!RxPermissionUtils.getInstance().isWriteStoragePermissionGranted()) return "";
    if (CommonUtils.getInstance().isNull(dirPath) || CommonUtils.getInstance().isNull(imgUrl)) {
      return "";
    }
    // The name comes from the URL alone, so asking again for the same URL finds the existing file
    // below instead of downloading.
    String filePath = dirPath + File.separator + getFileName(imgUrl);
    InputStream in = null;
    FileOutputStream fos = null;
    Response response = null;

    try {
      File file = new File(filePath);
      // An existing file is taken as a finished download, and its path is returned without any
      // network call.
      if (file.exists()) {

        return filePath;
      }
      Request request = new Request.Builder().url(imgUrl).build();
      // execute() is synchronous and blocks the calling thread until the response arrives.
      response = OkHttpHelper.getInstance().getOkHttpClient().newCall(request).execute();
      if (response.isSuccessful()) {

        File dirFile = new File(dirPath);
        if (!dirFile.exists()) {
          dirFile.mkdirs();
        }
        long totalBytes = response.body().contentLength();
        in = response.body().byteStream();

        fos = new FileOutputStream(filePath);
        int bytesRead;
        byte[] buffer = new byte[1024];
        while ((bytesRead = in.read(buffer)) != -1) {
          fos.write(buffer, 0, bytesRead);
        }

        // 下载不完整时删除文件
        file = new File(filePath);
        // Compares the written size with the server's Content-Length. On a mismatch the partial
        // file is deleted, so a later call does not return it as cached.
        if (file.exists() && file.length() != totalBytes) {
          file.delete();
          return "";
        }
        return filePath;
      }
    } catch (Throwable e) {
      e.printStackTrace();
      // On any error the possibly partial file is removed for the same reason.
      File file = new File(filePath);
      if (file.exists()) {
        file.delete();
      }
      Log.printErrStackTrace(TAG, e, "");
      return "";
    } finally {
      // Each close catches its own IOException, so all three run even if one fails.
      close(fos);
      close(in);
      close(response);
    }
    // Reached when the response was not successful.
    return "";
  }

  // 获取缩略图路径
  public String getThumbPath() {
    // Android 11 and later use the app-specific external files directory; earlier versions write
    // under the shared external storage root.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { // 11
      return GlobalProvider.appContext.getExternalFilesDir("").getAbsolutePath() + "/dealer/thumb/image";
    } else {
      return Environment.getExternalStorageDirectory().getAbsolutePath() + "/dealer/thumb/image";
    }
  }

  // 通过MD5  获取文件对应的名字
  public String getFileName(String imgUrl) {
    String name = "";
    if (!CommonUtils.getInstance().isNull(imgUrl)) {
      name = Md5.md5s(imgUrl);

      // 当MD5为空时，用imgUrl的哈希值保存图片
      if (CommonUtils.getInstance().isNull(name)) {
        // hashCode can be negative, giving a name such as "-1234", which is still a usable file
        // name.
        name = String.valueOf(imgUrl.hashCode());
      }
    }
    return name;
  }

  private void close(Closeable closeable) {
    try {
      if (closeable != null) {
        closeable.close();
      }
    } catch (IOException e) {
      e.printStackTrace();
      Log.printErrStackTrace(TAG, e, "");
    }
  }

}
