package com.torsavex.awesome.file.download.protocol;

/**
 * State and progress of a file download.
 */
public class FileResponse implements Response {

    private State mState = State.OK;
    private String mMessage = "";
    private int mResponseCode;
    private String mMimeType;
    private long mTotalSize;
    private long mDownLoadedSize;

    @Override
    public State getResponseState() {
        return mState;
    }

    /**
     * The first message, if any, becomes the response message.
     */
    @Override
    public void setResponseState(State state, String... msg) {
        mState = state;
        mMessage = msg != null && msg.length > 0 ? msg[0] : "";
    }

    public String getResponseMessage() {
        return mMessage;
    }

    @Override
    public void setResponseCode(int responseCode) {
        mResponseCode = responseCode;
    }

    @Override
    public int getResponseCode() {
        return mResponseCode;
    }

    @Override
    public String getMimeType() {
        return mMimeType;
    }

    @Override
    public void setMimeType(String mimeType) {
        mMimeType = mimeType;
    }

    public long getTotalSize() {
        return mTotalSize;
    }

    public void setTotalSize(long totalSize) {
        mTotalSize = totalSize;
    }

    public long getDownLoadedSize() {
        return mDownLoadedSize;
    }

    public void setDownLoadedSize(long downLoadedSize) {
        mDownLoadedSize = downLoadedSize;
    }

    /**
     * 0 to 100; 0 while the total size is unknown.
     */
    public int getDownloadPercent() {
        return mTotalSize <= 0 ? 0 : (int) (mDownLoadedSize * 100 / mTotalSize);
    }
}
