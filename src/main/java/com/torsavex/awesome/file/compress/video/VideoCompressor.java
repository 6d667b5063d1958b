/*
 * Compresses videos either asynchronously through a listener or, for a list, by blocking on the
 * calling thread, falling back to the source path for any file it skips. The asyncCompress
 * overloads fill in a default destination and then LOW quality. The four-argument form then checks
 * the paths and type and starts an AsyncCompressTask.
 */
package com.torsavex.awesome.file.compress.video;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.torsavex.awesome.file.compress.OnCompressedListener;
import com.torsavex.awesome.file.compress.util.FileHelper;
import com.torsavex.awesome.utils.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Video compress implement.
 */
public class VideoCompressor implements InterfVideoCompress {

  private static final String TAG = VideoCompressor.class.getSimpleName();

  private boolean mVideoType = true;

  @Override
  public boolean isVideoType(String srcPath) {
    // True for paths ending in ".mp4", and also for every other path while mVideoType is true,
    // which is its initial value.
    return srcPath.endsWith(".mp4") || mVideoType;
  }

  @Override
  public void setVideoType(boolean flag) {
    mVideoType = flag;
  }

  /**
   * Compress video by async mode. Recommend.
   */
  @Override
  public void asyncCompress(Context context,
                            String srcPath,
                            final OnCompressedListener listener) {
    String destPath = FileHelper.getDefaultCompressPath(context, "compress", srcPath);
    asyncCompress(srcPath, destPath, listener);
  }

  @Override
  public void asyncCompress(String srcPath, String destPath, final OnCompressedListener listener) {
    asyncCompress(srcPath, destPath, Quality.LOW, listener);
  }

  @Override
  public void asyncCompress(String srcPath, String destPath, Quality quality, final OnCompressedListener listener) {
    if (TextUtils.isEmpty(srcPath) || TextUtils.isEmpty(destPath)) {
      if (listener != null) {
        listener.onFail(-1, "The srcPath or destPaht is null, please ensure the path.");
      }
      return;
    }

    if (!isVideoType(srcPath)) {
      if (listener != null) {
        // Input judged not to be video is reported as a success with the untouched source path.
        listener.onSuccess(srcPath);
      }
      return;
    }

    try {
      // If starting the task throws, the error is only printed and the listener is never called.
      new AsyncCompressTask(quality, listener).execute(srcPath, destPath);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public List<String> getCompressedVideoList(Context context, List<String> srcPathList) {
    return getCompressedVideoList(context, srcPathList, Quality.LOW);
  }

  /**
   * Compress the source path, and then get the result.
   * It's block the current thread, please don't use it in main thread.
   */
  @Override
  public List<String> getCompressedVideoList(Context context, List<String> srcPathList, Quality quality) {
    if (CollectionUtil.isEmpty(srcPathList)) {
      // Empty or null input gives null, not an empty list.
      return null;
    }

    // Conversion blocks, so a call on the main looper's thread throws instead of running.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      throw new IllegalThreadStateException("Please invoke this method in subthread.");
    }

    List<String> destPathList = new ArrayList<>(srcPathList.size());
    String srcPath, destPath;
    try {
      for (int i = 0, size = srcPathList.size(); i < size; i++) {
        srcPath = srcPathList.get(i);
        destPath = FileHelper.getDefaultCompressPath(context, "compress", srcPath);
        Log.i(TAG, "Prepare compress video, srcPath : " + srcPath + ", destPath : " + destPath);

        // A skipped path or a false conversion result keeps the source path at that index, so the
        // output stays aligned with the input.
        if (isVideoType(srcPath) && VideoController.getInstance().convertVideo(srcPath, destPath, quality)) {
          destPathList.add(destPath);
        } else {
          destPathList.add(srcPath);
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    // An exception ends the loop early. With three inputs and a throw on the second, one entry is
    // collected, so the original list is returned instead.
    if (destPathList.size() == srcPathList.size()) {
      return destPathList;
    }

    return srcPathList;
  }

}
