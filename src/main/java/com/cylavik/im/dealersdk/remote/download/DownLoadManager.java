/*
 * Starts file downloads through HttpEngine from one shared instance and reports each engine result
 * to an IDownLoadCallBack. executeDownLoad builds a FileRequest tagged with the caller's
 * requestId. For sessions that CommonUtils flags with isKsQnPrivate, it first fetches a
 * replacement URL asynchronously. Otherwise it marks Spectre-private requests and turns off
 * breakpoint resume for them. executeDownLoadReq hands the request to HttpEngine and, when asked,
 * keeps the returned Controller in a map keyed by requestId, so callers can later fetch it with
 * getController or stop it with clearController.
 */
package com.cylavik.im.dealersdk.remote.download;

import android.text.TextUtils;

import com.cylavik.im.dealersdk.remote.BusinessApiCallback;
import com.cylavik.im.dealersdk.remote.download.engine.HttpEngine;
import com.cylavik.im.dealersdk.remote.download.protocal.Controller;
import com.cylavik.im.dealersdk.remote.download.protocal.FileRequest;
import com.cylavik.im.dealersdk.remote.download.protocal.FileResponse;
import com.cylavik.im.dealersdk.remote.download.protocal.Response;
import com.cylavik.im.imsdk.utils.CommonUtils;
import com.cylavik.im.model.remote.RemoteDataSourceManager;
import com.cylavik.im.model.remote.bean.PrivateUrlBean;
import com.tencent.mars.xlog.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * 处理文件下载
 */
public class DownLoadManager {

    private static final String TAG = "DownLoadManager";

    /**
     * Holds controllers only for requests started with isKeepController true; a later request with
     * the same id replaces the earlier entry.
     */
    private Map<Integer,Controller> mControllerMap = new HashMap<>();

    /**
     * The nested holder class creates the single instance on first call, and class initialization
     * makes that creation thread-safe.
     */
    public static DownLoadManager getInstance(){
        return DownLoadManagerHolder.sInstance;
    }

    private static class DownLoadManagerHolder {
        private static final DownLoadManager sInstance = new DownLoadManager();
    }

    private DownLoadManager(){
    }

    public Controller getController(int requestId){
        return mControllerMap.get(requestId);
    }

    /**
     * Stops the stored controller before removing it; returns null when no controller was kept for
     * this id.
     */
    public Controller clearController(int requestId){
        Controller remove = mControllerMap.get(requestId);
        if(remove != null){
            remove.stop();
        }
        return mControllerMap.remove(requestId);
    }

    /**
     * Same as the full overload with isKeepController false, so the controller is not stored and
     * clearController cannot later stop this download.
     */
    public void executeDownLoad(String urlStr ,String savePath ,final int requestId,final String sessionId,boolean isBreakPoint,final IDownLoadCallBack callBack) {
        executeDownLoad(urlStr ,savePath ,requestId ,sessionId , isBreakPoint, false , callBack);
    }

    public void executeDownLoad(String urlStr ,String savePath ,final int requestId,final String sessionId, boolean isBreakPoint , boolean isKeepController , final IDownLoadCallBack callBack){
        Log.i(TAG, "downloadFile id: " + requestId);
        final String url = urlStr;
        final FileRequest finalReq = new FileRequest(urlStr, savePath);
        finalReq.setId(requestId); //通过业务层传来的业务ID
        // On this path the download waits for the private URL, and neither setSpectrePrivate nor
        // setIsSupportBreakpointResume is called, so isBreakPoint is not applied.
        if(CommonUtils.getInstance().isKsQnPrivate(sessionId)){
            RemoteDataSourceManager.getInstance().getPrivateUrl(url, new BusinessApiCallback<PrivateUrlBean>(){
                @Override
                public void onSuccess(PrivateUrlBean bean) {
                    // A null bean or an empty url ends here without a download and without any
                    // callback.
                    if(bean != null && !TextUtils.isEmpty(bean.url)){
                        finalReq.setUrl(bean.url);
                        executeDownLoadReq(finalReq,requestId,callBack,isKeepController);
                    }
                }

                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    // The super call logs the warning; callBack is used without a null check here,
                    // unlike in done, so it must be non-null for these sessions.
                    super.onFailure(errorCode, errorMsg);
                    callBack.getPrivateUrlError(errorCode,errorMsg);
                }
            });
        } else{
            boolean isPrivate = CommonUtils.getInstance().isSpectrePrivate(sessionId);
            finalReq.setSpectrePrivate(isPrivate);
            // 私有群URL不支持断点续传
            finalReq.setIsSupportBreakpointResume(isPrivate ? false : isBreakPoint);

            executeDownLoadReq(finalReq,requestId,callBack,isKeepController);
        }
    }

    private void executeDownLoadReq(FileRequest request,final int requestId,final IDownLoadCallBack callBack,boolean keepController){
        request.getUrl();
        Controller controller = HttpEngine.instance().requestFile(request, new HttpEngine.FileObserver() {
            @Override
            public void done(final FileRequest request,final FileResponse response) {

                // Results with a missing request or response are dropped without notifying the
                // callback.
                if(response == null || request == null){
                    return;
                }
                Response.State responseState = response.getResponseState();

                if (callBack != null) {
                    // Reports the id stored on the request, which executeDownLoad set from the
                    // caller's requestId.
                    int id = request.getId();
                    callBack.downloadResult(responseState, id, response.getDownloadPercent(), response.getTotalSize(), response.getDownLoadedSize());
                }

                if(request.isSpectrePrivate()){
                }
            }
        });
        // A null controller means the engine did not start the request; nothing is stored and the
        // callback is not told here.
        if (controller == null) {
            Log.i(TAG, "request failed , check your network.");
        } else{
            if(keepController){
                mControllerMap.put(requestId,controller);
            }
        }
    }


    public boolean isInWhiteList(String sessionId){
        return false;
    }
}
