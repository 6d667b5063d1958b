/*
 * Downsamples image files and re-encodes them as JPEG temp files in a compress directory.
 * getCompressedImageList walks the input and passes each path to preHandle. preHandle uses
 * isPortrait to pick the target orientation, decodes a sampled bitmap through
 * compressPhotoFromFile and calculateInSampleSize, then writes the JPEG. If any entry fails, the
 * temp files already produced are deleted and the whole batch returns null. The shared mImageType
 * flag, once set, makes every later path count as an image.
 */
package com.torsavex.awesome.file.compress.image;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Debug;
import android.os.Environment;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.torsavex.awesome.file.compress.util.FileHelper;
import com.torsavex.awesome.utils.CollectionUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ImageCompressor implements InterfImageCompress {

  private static final String TAG = ImageCompressor.class.getSimpleName();

  public static final int DEFAULT_COMPRESS_QUALITY = 80;

  /**
   * Target size in landscape order, width then height; preHandle swaps the two values for portrait
   * images.
   */
  public static final int[] DEFAULT_COMPRESS_ARRAY = {1280, 960};

  /**
   * Every temp output lands here, and deleteTempFiles relies on this directory to tell temp files
   * apart from caller-supplied originals.
   */
  private File dirPath;

  private Context mContext;


  /**
   * While true, isImageType accepts any path, so every file is decoded and re-encoded; it stays
   * set until setImageType(false).
   */
  private boolean mImageType = false;

  public ImageCompressor(Context context) {
    this.mContext = context;
    dirPath = FileHelper.ensureCompressDirCreated(context, "compress");
  }

  @Override
  public boolean isImageType(String path) {
    // The extension match is case-sensitive, so "photo.JPG" only counts when mImageType is set.
    return path.endsWith(".jpg") || path.endsWith(".jpeg") || path.endsWith(".png")
        || this.mImageType;
  }

  @Override
  public void setImageType(boolean yes) {
    this.mImageType = yes;
  }

  /**
   * 压缩给定的图片，返回压缩后的临时图片列表，出现异常时返回null，需要压缩的图片路径列表；
   */
  @Override
  public List<String> getCompressedImageList(List<String> imageList) {
    return getCompressedImageList(imageList, DEFAULT_COMPRESS_ARRAY, DEFAULT_COMPRESS_QUALITY);
  }

  @Override
  public List<String> getCompressedImageList(List<String> imageList, int[] needResizeArray,
      int compressQuality) {
    // An input that CollectionUtil reports as empty yields null rather than an empty list.
    if (CollectionUtil.isEmpty(imageList)) {
      return null;
    }
    List<String> resultImageList = new ArrayList<String>();
    for (String imgPath : imageList) {
      File f = new File(imgPath);
      // One missing path aborts the batch, and outputs from earlier entries are removed first.
      if (!(f.exists() && f.isFile())) {
        Log.e(TAG, "Compress image file not exist failed");
        deleteTempFiles(resultImageList);
        return null;
      }
      // Non-image paths come back unchanged and go into the result as they are; a null or empty
      // result means decoding or writing failed.
      imgPath = preHandle(imgPath, true, needResizeArray, compressQuality);
      if (TextUtils.isEmpty(imgPath)) {
        deleteTempFiles(resultImageList);
        return null;
      }
      resultImageList.add(imgPath);
    }

    return resultImageList;
  }

  /**
   * 根据期望的宽、高，解析图片
   */
  public Bitmap compressPhotoFromFile(String imgpath, int needWidth, int needHeight) {
    BitmapFactory.Options opts = null;
    // With a non-positive target dimension, opts stays null and the image is decoded at full size.
    if (needWidth > 0 && needHeight > 0) {
      opts = new BitmapFactory.Options();
      // The first pass reads only outWidth and outHeight without allocating pixels, which is what
      // calculateInSampleSize needs.
      opts.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(imgpath, opts);
      opts.inSampleSize = calculateInSampleSize(opts, needWidth, needHeight);
      Log.e(TAG, "upload image compress photo sample size: " + opts.inSampleSize);
      // 这里一定要将其设置回false，因为之前我们将其设置成了true
      opts.inJustDecodeBounds = false;
      opts.inInputShareable = true;
      opts.inPurgeable = true;
    }
    // An OutOfMemoryError here becomes a null bitmap, which makes preHandle fail and aborts the
    // batch.
    try {
      return BitmapFactory.decodeFile(imgpath, opts);
    } catch (OutOfMemoryError e) {
      e.printStackTrace();
    }
    return null;
  }

  private String preHandle(String imgPath, boolean compress, int[] needResizeArray,
      int compressQuality) {
    if (!isImageType(imgPath) || !compress) {
      return imgPath;
    }

    // The name combines an identity hash with the current milliseconds and keeps the source
    // extension, although the bytes written are always JPEG.
    String tempFilePath =
        new Object().hashCode() + "_" + System.currentTimeMillis() + "." + FileHelper
            .getExtensionNameByPath(imgPath);
    tempFilePath = dirPath + File.separator + tempFilePath;

    Bitmap bitmap;
    // For portrait images the pair is swapped, so {1280, 960} asks for width 960 and height 1280;
    // arrays shorter than two entries fall back to the same defaults.
    if (isPortrait(imgPath)) {
      if (needResizeArray != null && needResizeArray.length > 1) {
        bitmap = compressPhotoFromFile(imgPath, needResizeArray[1], needResizeArray[0]);
      } else {
        bitmap = compressPhotoFromFile(imgPath, 960, 1280);
      }
    } else {
      if (needResizeArray != null && needResizeArray.length > 1) {
        bitmap = compressPhotoFromFile(imgPath, needResizeArray[0], needResizeArray[1]);
      } else {
        bitmap = compressPhotoFromFile(imgPath, 1280, 960);
      }
    }

    if (bitmap == null) {
      return null;
    }

    File tempFile = new File(tempFilePath);

    FileOutputStream fos = null;
    try {
      fos = new FileOutputStream(tempFile);
      // Any quality outside 0 to 100 is replaced by 80.
      if (compressQuality < 0 || compressQuality > 100) {
        compressQuality = DEFAULT_COMPRESS_QUALITY;
      }
      if (!bitmap.compress(Bitmap.CompressFormat.JPEG, compressQuality, fos)) {
        return null;
      }
    } catch (IOException e) {
      e.printStackTrace();
      return null;
    } finally {
      if (fos != null) {
        try {
          fos.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }

    }
    return tempFilePath;
  }

  /**
   * The size grows by powers of two only while both halved sides stay above the target, so the
   * decoded image never falls below the requested size on either side. For a 4000x3000 image with
   * a 1280x960 target, the halves are 2000x1500. Size 1 passes, so size becomes 2. Then 1000 is
   * not above 1280, so the loop stops at 2 and the decode is 2000x1500.
   */
  private int calculateInSampleSize(BitmapFactory.Options opts, int needWidth, int needHeight) {
    final int height = opts.outHeight;
    final int width = opts.outWidth;
    int size = 1;
    if (height > needHeight || width > needWidth) {
      final int halfHeight = height / 2;
      final int halfWidth = width / 2;
      while ((halfHeight / size) > needHeight && (halfWidth / size) > needWidth) {
        size *= 2;
      }
    }
    return size;
  }

  public boolean isPortrait(String mImg) {
    final BitmapFactory.Options options = new BitmapFactory.Options();
    options.inJustDecodeBounds = true;
    BitmapFactory.decodeFile(mImg, options);
    // Square images count as portrait; an undecodable file leaves both dimensions at 0 and also
    // returns true.
    return options.outHeight >= options.outWidth;
  }

  /**
   * Builds a diagnostic line from the path, the exception's class name, and the memory and storage
   * figures below.
   */
  private String getLogInfo(String imgPath, Throwable t) {
    final StringBuilder builder = new StringBuilder();
    builder.append("image_path: ").append(imgPath);
    if (t != null) {
      builder.append(", exception: ").append(t.getClass().getSimpleName());
    }
    builder.append(getMemoryInfo());
    builder.append(getSDCardInfo());
    return builder.toString();
  }

  private String getMemoryInfo() {
    final StringBuilder builder = new StringBuilder();
    Debug.MemoryInfo memInfo = new Debug.MemoryInfo();
    Debug.getMemoryInfo(memInfo);
    // Debug.MemoryInfo reports kilobytes, so dividing by 1024 gives megabytes, matching the
    // byte-to-megabyte division of the Runtime values.
    long blackMemory = memInfo.getTotalPrivateDirty() / 1024;
    long totalMem = memInfo.getTotalPss() / 1024;
    builder.append(", memory: ").append((Runtime.getRuntime().freeMemory() / 1024 / 1024) + "M")
        .append(" / ").append((Runtime.getRuntime().totalMemory() / 1024 / 1024) + "M")
        .append(" / ").append((Runtime.getRuntime().maxMemory() / 1024 / 1024) + "M")
        .append(", TotalPrivateDirty: ").append(blackMemory + "M")
        .append(", TotalPss: ").append(totalMem + "M");
    return builder.toString();
  }

  private String getSDCardInfo() {
    final StringBuilder builder = new StringBuilder();
    boolean hasPermission = false;
    // Storage state and sizes are appended only when write permission is granted, and sizes only
    // when the storage is mounted.
    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        == PackageManager.PERMISSION_GRANTED) {
      hasPermission = true;
    }
    builder.append(", write_permission: ").append(hasPermission);
    if (hasPermission) {
      final String state = Environment.getExternalStorageState();
      builder.append(", sdcard_state: ").append(state);
      if (Environment.MEDIA_MOUNTED.equals(state)) {
        File sdcard = Environment.getExternalStorageDirectory();
        builder.append(", sdcard_size: ")
            .append(Formatter.formatFileSize(mContext, sdcard.getUsableSpace())).append(" / ")
            .append(Formatter.formatFileSize(mContext, sdcard.getTotalSpace()));
      }
    }
    return builder.toString();
  }

  private void deleteTempFiles(List<String> fileList) {
    for (String path : fileList) {
      File tempFile = new File(path);
      // Only files in the compress folder are removed, so original files passed through unchanged
      // are left alone.
      if (dirPath.getAbsolutePath().equals(tempFile.getAbsoluteFile().getParent())) {
        try {
          tempFile.delete();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }
}
