package tech.cylavik.com.aqvideo2record.utils;

/**
 * A recording size and frame rate; 720p at 30 frames until a camera profile is read.
 */
public class VideoSize {
    public int width = 1280;
    public int height = 720;
    public int frameRate = 30;
}
