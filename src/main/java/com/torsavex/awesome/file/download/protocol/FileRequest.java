package com.torsavex.awesome.file.download.protocol;

import java.util.HashMap;
import java.util.Map;

/**
 * A file download: the url is written to fileSaveFullPath (the temp file) and moved to
 * targetFullPath once complete.
 */
public class FileRequest implements Request {

    private int mId;
    private String mUrl;
    private final String mFileName;
    private final String mFileSaveFullPath;
    private final String mTargetFullPath;
    private String mToken;
    private boolean mSpectrePrivate;
    private boolean mSupportBreakpointResume;
    private final Map<String, String> mSpecialHeader = new HashMap<>();

    public FileRequest(String url, String fileName, String fileSaveFullPath, String targetFullPath) {
        mUrl = url;
        mFileName = fileName;
        mFileSaveFullPath = fileSaveFullPath;
        mTargetFullPath = targetFullPath;
    }

    @Override
    public int getId() {
        return mId;
    }

    public void setId(int id) {
        mId = id;
    }

    @Override
    public Type getRequestType() {
        return Type.GET;
    }

    @Override
    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    @Override
    public Map<String, String> getSpecialHeader() {
        return mSpecialHeader;
    }

    public String getFileName() {
        return mFileName;
    }

    public String getFileSaveFullPath() {
        return mFileSaveFullPath;
    }

    public String getTargetFullPath() {
        return mTargetFullPath;
    }

    public String getToken() {
        return mToken;
    }

    public void setToken(String token) {
        mToken = token;
    }

    public boolean isSpectrePrivate() {
        return mSpectrePrivate;
    }

    public void setSpectrePrivate(boolean spectrePrivate) {
        mSpectrePrivate = spectrePrivate;
    }

    public boolean isSupportBreakpointResume() {
        return mSupportBreakpointResume;
    }

    public void setIsSupportBreakpointResume(boolean supportBreakpointResume) {
        mSupportBreakpointResume = supportBreakpointResume;
    }
}
