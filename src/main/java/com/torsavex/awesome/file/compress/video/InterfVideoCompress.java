package com.torsavex.awesome.file.compress.video;

import android.content.Context;

import com.torsavex.awesome.file.compress.IFileCompress;
import com.torsavex.awesome.file.compress.OnCompressedListener;

import java.util.List;

/**
 * Contract for the video compressors that FileCompressor delegates to.
 */
public interface InterfVideoCompress extends IFileCompress {

    boolean isVideoType(String srcPath);

    void setVideoType(boolean flag);

    void asyncCompress(Context context, String srcPath, OnCompressedListener listener);

    void asyncCompress(String srcPath, String destPath, OnCompressedListener listener);

    void asyncCompress(String srcPath, String destPath, Quality quality, OnCompressedListener listener);

    List<String> getCompressedVideoList(Context context, List<String> srcPathList);

    List<String> getCompressedVideoList(Context context, List<String> srcPathList, Quality quality);
}
