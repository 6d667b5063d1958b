package com.cylavik.im.dealersdk.remote.download.protocal;

/**
 * How far a file download has come: its state, the file's size and what is on the device.
 */
public class FileResponse implements Response {
    private State state = State.OK;
    private long totalSize;
    private long downLoadedSize;

    @Override
    public State getResponseState() {
        return state;
    }

    public void setResponseState(State state) {
        this.state = state;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getDownLoadedSize() {
        return downLoadedSize;
    }

    public void setDownLoadedSize(long downLoadedSize) {
        this.downLoadedSize = downLoadedSize;
    }

    /** 0 to 100 (0 while the size is unknown). */
    public int getDownloadPercent() {
        return totalSize < 0 ? 0 : totalSize == 0 ? 100 : (int) (downLoadedSize * 100 / totalSize);
    }
}
