package com.torsavex.awesome.choosefile.internal.entity;

/**
 * Where a photo taken from the gallery is stored: the public or the app's own pictures folder, a
 * sub-folder, and the FileProvider authority that shares it with the camera app.
 */
public class CaptureStrategy {

    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
