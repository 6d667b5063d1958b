package com.torsavex.awesome.file.compress.video;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * Plain stand-in for the video transcoder (a MediaCodec engine, not rebuilt here): convertVideo
 * writes the source unchanged to the destination, whatever the quality, so that the compressor's
 * callers run on.
 */
public final class VideoController {

    private static final VideoController INSTANCE = new VideoController();

    private VideoController() {
    }

    public static VideoController getInstance() {
        return INSTANCE;
    }

    /**
     * False when the source is missing or the copy fails.
     */
    public boolean convertVideo(String srcPath, String destPath, Quality quality) {
        File src = new File(srcPath);
        if (!src.isFile()) {
            return false;
        }
        File dest = new File(destPath);
        if (dest.getParentFile() != null) {
            dest.getParentFile().mkdirs();
        }
        try (FileChannel in = new FileInputStream(src).getChannel();
             FileChannel out = new FileOutputStream(dest).getChannel()) {
            in.transferTo(0, in.size(), out);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
