package com.cylavik.im.dealersdk.remote.download;

import com.cylavik.im.dealersdk.remote.download.protocal.Response;

public interface IDownLoadCallBack {

    /**
     * downLoad callback
     * @param state response state
     * @param requestId downloadId
     * @param percent  download percent
     * @param fileLength file length
     * @param InputLength input Length
     */
    void downloadResult(Response.State state, int requestId , int percent, long fileLength, long InputLength);

    /**
     * Called when resolving a private download URL fails; the download is then never started.
     */
    void getPrivateUrlError(int code,String msg);
}
