package com.torsavex.awesome.file.compress;

/**
 * Common type of the image and video compressors that FileCompressor holds.
 */
public interface IFileCompress {
}
