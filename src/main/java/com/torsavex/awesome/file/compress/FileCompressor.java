package com.torsavex.awesome.file.compress;

import android.content.Context;
import android.os.Looper;

import com.torsavex.awesome.file.compress.image.ImageCompressor;
import com.torsavex.awesome.file.compress.image.InterfImageCompress;
import com.torsavex.awesome.file.compress.video.InterfVideoCompress;
import com.torsavex.awesome.file.compress.video.Quality;
import com.torsavex.awesome.file.compress.video.VideoCompressor;

import java.util.List;

/**
 * Process-wide facade that hands image work to an InterfImageCompress and video work to an
 * InterfVideoCompress. Since there is one shared instance, injected compressors replace the
 * defaults for every caller.
 */
public class FileCompressor {

  private final Context mContext;

  private volatile static FileCompressor Instance;

  private InterfImageCompress mImageCompressor;

  private InterfVideoCompress mVideoCompressor;

  /**
   * Double-checked locking: Instance is volatile, so other threads never see a half-built object.
   * The context is used only on the first call; later calls ignore their argument.
   */
  public static FileCompressor with(Context context) {
    if (Instance == null) {
      synchronized (FileCompressor.class) {
        if (Instance == null) {
          Instance = new Builder(context).build();
        }
      }
    }
    return Instance;
  }

  private FileCompressor(Context context) {
    mContext = context;
    mImageCompressor = new ImageCompressor(context);
    mVideoCompressor = new VideoCompressor();
  }

  /**
   * Swaps the compressor on the shared singleton, so the change affects every user of with(). It
   * returns this so calls can be chained.
   */
  public FileCompressor injectImageCompressor(InterfImageCompress imageCompressor) {
    mImageCompressor = imageCompressor;
    return this;
  }

  public FileCompressor injectVideoCompressor(InterfVideoCompress videoCompressor) {
    mVideoCompressor = videoCompressor;
    return this;
  }


  public List<String> compressBatchImages(List<String> images) {
    return mImageCompressor.getCompressedImageList(images);
  }

  public List<String> compressBatchImages(List<String> images, int[] needResizeArray, int compressQuality) {
    return mImageCompressor.getCompressedImageList(images, needResizeArray, compressQuality);
  }

  public void asynCompressVideo(final String videoPath,
      final OnCompressedListener listener) {
    mVideoCompressor.asyncCompress(mContext, videoPath, listener);
  }

  public void asynCompressVideo(final String videoPath, final String outputDirPath,
      OnCompressedListener listener) {
    mVideoCompressor.asyncCompress(videoPath, outputDirPath, listener);
  }

  public void asynCompressVideo(final String videoPath, final String outputDirPath,
      Quality quality, final OnCompressedListener listener) {
    mVideoCompressor.asyncCompress(videoPath, outputDirPath, quality, listener);
  }


  public List<String> compressBatchVideos(List<String> videoList) {
    // Batch video compression runs synchronously and returns the results, so calling it from the
    // main looper thread throws instead of blocking the UI.
    if (Looper.myLooper() == Looper.getMainLooper()) {
      throw new IllegalThreadStateException("Please invoke this method in subthread.");
    }
    return mVideoCompressor.getCompressedVideoList(mContext, videoList);
  }

  public List<String> compressBatchVideos(List<String> videoList, Quality quality) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      throw new IllegalThreadStateException("Please invoke this method in subthread.");
    }
    return mVideoCompressor.getCompressedVideoList(mContext, videoList, quality);
  }

  public static class Builder {

    private final Context mContext;

    /**
     * The application context is kept when one exists, so the long-lived singleton does not hold
     * on to an Activity.
     */
    Builder(Context context) {
      if (context == null) {
        throw new IllegalArgumentException("Context must not be null.");
      }

      if (context.getApplicationContext() != null) {
        mContext = context.getApplicationContext();
      } else {
        mContext = context;
      }
    }

    public FileCompressor build() {
      return new FileCompressor(mContext);
    }
  }


  /**
   * Check whether you are image file.
   *
   * @param filePath The path of image file.
   * @return whether you are the image file.
   */
  public boolean isImageType(String filePath) {
    return mImageCompressor.isImageType(filePath);
  }

  /**
   * Set whether you are a image file if the return value of the method isImageType() is false.
   *
   * @param yes Whether you are the file.
   */
  public void setImageType(boolean yes) {
    mImageCompressor.setImageType(yes);
  }

  /**
   * Check whether you are video file.
   *
   * @param filePath The path of video file.
   * @return whether you are the video file.
   */
  public boolean isVideoType(String filePath) {
    return mVideoCompressor.isVideoType(filePath);
  }

  /**
   * Set whether you are a video file if the return value of the method isVideoType() is false.
   *
   * @param yes Whether you are the file.
   */
  public void setVideoType(boolean yes) {
    mVideoCompressor.setVideoType(yes);
  }


}
