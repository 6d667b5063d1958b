package com.torsavex.awesome.file.compress.video;

/**
 * Target quality of a compressed video.
 */
public enum Quality {
    LOW, MEDIUM, HIGH
}
