package com.torsavex.awesome.file.compress.image;

import com.torsavex.awesome.file.compress.IFileCompress;

import java.util.List;

/**
 * Contract for the image compressors that FileCompressor delegates to. An implementation can be
 * swapped in through injectImageCompressor.
 */
public interface InterfImageCompress extends IFileCompress {

  List<String> getCompressedImageList(List<String> images);

  List<String> getCompressedImageList(List<String> images, int[] needResizeArray,
      int compressQuality);

  /**
   * Check whether you are image file.
   *
   * @param filePath The path of image file.
   * @return whether you are the image file.
   */
  boolean isImageType(String filePath);

  /**
   * Set whether you are a image file if the return value of the method isImageType() is false.
   *
   * @param yes Whether you are the file.
   */
  void setImageType(boolean yes);
}
