package com.cylavik.im.dealersdk.remote.download.protocal;

/**
 * One file to download: from its url into savePath, under the caller's id; whether the download
 * may go on from what an earlier one left (breakpoint resume), and whether its url is a private
 * one (those can't resume).
 */
public class FileRequest {
    private String url;
    private final String savePath;
    private int id;
    private boolean spectrePrivate;
    private boolean supportBreakpointResume;

    public FileRequest(String url, String savePath) {
        this.url = url;
        this.savePath = savePath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSavePath() {
        return savePath;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isSpectrePrivate() {
        return spectrePrivate;
    }

    public void setSpectrePrivate(boolean spectrePrivate) {
        this.spectrePrivate = spectrePrivate;
    }

    public boolean isSupportBreakpointResume() {
        return supportBreakpointResume;
    }

    public void setIsSupportBreakpointResume(boolean supportBreakpointResume) {
        this.supportBreakpointResume = supportBreakpointResume;
    }
}
