/*
 * Downloads a file over HTTP into a temporary file, copies it into the requested directory, and
 * reports progress and results to an IDownLoadCallBack. The many executeDownLoad overloads only
 * resolve a directory, file name or keys, then funnel into the ten-argument form. That form
 * validates input and builds a FileRequest. Depending on privateType, it first fetches a signed
 * cloud URL, first fetches a temporary token, or starts at once. Every path that starts the
 * transfer goes through executeDownLoadReq, which hands the request to HttpEngine. Access key,
 * secret key and token live on the single shared instance, so calls and token responses overwrite
 * them for later downloads.
 */
package com.torsavex.awesome.file.download;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.torsavex.awesome.file.download.callback.ITokenCallback;
import com.torsavex.awesome.file.download.model.PrivateUrlBean;
import com.torsavex.awesome.file.download.model.TempToken;
import com.torsavex.awesome.file.download.network.CloudDiskRequest;
import com.torsavex.awesome.file.download.network.CylavikCloudRequest;
import com.torsavex.awesome.file.download.network.HttpEngine;
import com.torsavex.awesome.file.download.network.RemoteApiCallback;
import com.torsavex.awesome.file.download.protocol.FileRequest;
import com.torsavex.awesome.file.download.protocol.FileResponse;
import com.torsavex.awesome.file.download.protocol.Response;
import com.torsavex.awesome.file.download.utils.CommonUtils;
import com.torsavex.awesome.file.download.utils.IdMaker;
import com.torsavex.awesome.file.storage.FileHelper;
import com.torsavex.awesome.network.EnvironmentConfig;
import com.torsavex.awesome.network.fastjson.BaseResponse;
import com.torsavex.awesome.network.fastjson.ResponseCallback;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;

/**
 * File download manager.
 */
public class DownLoadManager {
  private static final String TAG = "DownLoadManager";

  /**
   * Passed as storeDirType to CommonUtils.getDownloadFilePath to pick the target directory; the
   * shortest overload uses the downloads one.
   */
  public static final int STORE_PRIVATE_TYPE = 0;
  public static final int STORE_ANDOIRD_DATA = 1;
  public static final int STORE_DOWNLOADS_TYPE = 2;

  // 1 day
  public static final int DEFAULT_EXPIRE_TIME = 86400;
  /**
   * Shared by all downloads on the singleton. The setters, two executeDownLoad overloads and each
   * token response replace these values.
   */
  private String mAccessKey;
  private String mSecretKey;
  private String mToken;
  /**
   * Evaluated once when the instance is built, so it reflects the environment at the first
   * getInstance call. It picks which default key pair the getters fall back to.
   */
  private volatile boolean mTestEnvironment = (EnvironmentConfig.environment == EnvironmentConfig.Environment.TEST);
  /**
   * Expiry taken from the last token response.
   */
  private long mExpireTime;

  public static DownLoadManager getInstance() {
    return DownLoadManagerHolder.INSTANCE;
  }

  private DownLoadManager() {

  }

  /**
   * The instance is created when this holder class is first initialized, on the first getInstance
   * call, and class initialization runs only once.
   */
  private static class DownLoadManagerHolder {
    private static final DownLoadManager INSTANCE = new DownLoadManager();
  }

  public String getAccessKey() {
    // A null or empty stored key falls back to the environment default.
    return TextUtils.isEmpty(mAccessKey) ? getDefaultAccessKey() : mAccessKey;
  }

  public void setAccessKey(String accessKey) {
    mAccessKey = accessKey;
  }

  public String getSecretKey() {
    return TextUtils.isEmpty(mSecretKey) ? getDefaultSecreteKey() : mSecretKey;
  }

  public void setSecretKey(String secretKey) {
    mSecretKey = secretKey;
  }

  public String getToken() {
    return mToken;
  }

  public void setToken(String token) {
    mToken = token;
  }

  public String getDefaultAccessKey() {
    if (mTestEnvironment) {
      return "YOUR_TEST_ACCESS_KEY";
    }
    return "YOUR_ACCESS_KEY";
  }


  public String getDefaultSecreteKey() {
    if (mTestEnvironment) {
      return "YOUR_TEST_SECRET_KEY";
    }
    return "YOUR_SECRET_KEY";
  }

  /**
   * Saves to the downloads directory, without resume, using a file name taken from the URL.
   */
  public void executeDownLoad(Context context, String url, IDownLoadCallBack callBack) {
    executeDownLoad(context, url, STORE_DOWNLOADS_TYPE, false, callBack);
  }

  public void executeDownLoad(Context context, String url, int storeDirType, IDownLoadCallBack callBack) {
    executeDownLoad(context, url, storeDirType, false, callBack);
  }

  public void executeDownLoad(Context context, String url, int storeDirType, boolean isSupportBreakpointResume, IDownLoadCallBack callBack) {
    String dirPath = CommonUtils.getInstance().getDownloadFilePath(context, storeDirType);
    String fileName = CommonUtils.getInstance().getFileNameByUrl(url);
    executeDownLoad(context, url, dirPath, fileName, "", "", isSupportBreakpointResume, false, "", callBack);
  }

  public void executeDownLoad(Context context, String url, String fileName, int storeDirType, boolean isSupportBreakpointResume,
                              String androidDataPath, IDownLoadCallBack callBack) {
    String dirPath = CommonUtils.getInstance().getDownloadFilePath(context, storeDirType);
    executeDownLoad(context, url, dirPath, fileName, "", "", isSupportBreakpointResume, false, androidDataPath, callBack);
  }

  public void executeDownLoad(Context context, String url, String dirPath, String fileName, boolean isSupportBreakpointResume,
                              String androidDataPath, IDownLoadCallBack callBack) {

    executeDownLoad(context, url, dirPath, fileName, "", "", isSupportBreakpointResume, false, androidDataPath, callBack);
  }

  public void executeDownLoad(Context context, String url, String dirPath, String fileName, String privateType, String token,
                              boolean isSupportBreakpointResume, String androidDataPath, IDownLoadCallBack callBack) {
    executeDownLoad(context, url, dirPath, fileName, privateType, token, isSupportBreakpointResume, false, androidDataPath, callBack);
  }

  public void executeDownLoad(Context context, String url, String dirPath, String fileName, String privateType, String accessKey, String secretKey,
                              boolean isSupportBreakpointResume, String androidDataPath, IDownLoadCallBack callBack) {
    // These keys stay on the shared instance after the call and affect later downloads too; the
    // token is passed on as empty.
    mAccessKey = accessKey;
    mSecretKey = secretKey;
    executeDownLoad(context, url, dirPath, fileName, privateType, "", isSupportBreakpointResume, false, androidDataPath, callBack);
  }

  public void executeDownLoad(Context context, String url, int storeDirType, String privateType, String accessKey, String secretKey,
                              boolean isSupportBreakpointResume, String androidDataPath, IDownLoadCallBack callBack) {
    mAccessKey = accessKey;
    mSecretKey = secretKey;
    String dirPath = CommonUtils.getInstance().getDownloadFilePath(context, storeDirType);
    String defaultFileName = CommonUtils.getInstance().getFileNameByUrl(url);
    executeDownLoad(context, url, dirPath, defaultFileName, privateType, "", isSupportBreakpointResume, false, androidDataPath, callBack);
  }

  public void executeDownLoad(Context context, String url, String dirPath, String fileName, String privateType, String token,
                              boolean isSupportBreakpointResume, boolean isHttpPrivate, String customAndroidDataPath, IDownLoadCallBack callBack) {
    // onStart fires before validation, so a caller sees it even for a request rejected right
    // after.
    if (null != callBack) {
      callBack.onStart();
    }

    if (TextUtils.isEmpty(url) || TextUtils.isEmpty(dirPath) || TextUtils.isEmpty(fileName)) {
      if (null != callBack) {
        // Reported with id -1 because no id exists yet. The path is still concatenated, so a null
        // dirPath appears as the text "null".
        callBack.onProcess(Response.State.INVALID_PARAMS, -1, 0, 0, 0, dirPath + File.separator + fileName, "The request params are invalid");
      }
      return;
    }

    // Stored on the instance as well as on the request; an empty token from the simpler overloads
    // replaces any earlier one.
    mToken = token;
    File storeFileDir;
    storeFileDir = new File(dirPath);
    if (!storeFileDir.exists()) {
      storeFileDir.mkdirs();
    }

    // The default Android/Data path, and then will move to download dir.
    File tempFileDir = new File(TextUtils.isEmpty(customAndroidDataPath) ? CommonUtils.getInstance().getAndroidDataPath(context) : customAndroidDataPath);
    if (!tempFileDir.exists()) {
      tempFileDir.mkdirs();
    }
    // The nanoTime prefix gives each call its own temp file name, so concurrent downloads of the
    // same name do not share a file. A resumable download keeps a stable, url-based temp name so a
    // later call can continue the partial file.
    String tempPrefix = isSupportBreakpointResume ? String.valueOf(url.hashCode()) : String.valueOf(System.nanoTime());
    String tempDownloadFilePath = tempFileDir.getPath() + File.separator + tempPrefix + "_" + fileName;
    // Joins directory and name with exactly one separator: "/data/dl" and "/data/dl/" both give
    // "/data/dl/a.zip" for "a.zip".
    String downloadFilePath = (dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator) + fileName;
    int downLoadId;
    // Without resume, any leftover temp file at this path is deleted so the transfer starts from
    // zero; with resume it is kept so the transfer can continue.
    if (!isSupportBreakpointResume) {
      FileHelper.removeFile(tempDownloadFilePath);
    }

    // The id is made before any network step, so every later callback for this request carries the
    // same value.
    downLoadId = IdMaker.makeUniqueId();
    FileRequest finalReq = new FileRequest(url, fileName, tempDownloadFilePath, downloadFilePath);
    finalReq.setId(downLoadId);
    finalReq.setToken(token);
    // For this private type the URL is first exchanged for a signed one, and the download uses the
    // returned URL instead.
    if (CommonUtils.getInstance().isKsQnPrivate(privateType)) {
      //valid url protection
      getCloudPrivateUrl(url, new RemoteApiCallback<PrivateUrlBean>() {
        @Override
        public void onSuccess(PrivateUrlBean result) {
          // A null result or empty signed URL ends the request through onPrivateUrlError, and the
          // download never starts.
          if (null == result || TextUtils.isEmpty(result.url)) {
            if (null != callBack) {
              callBack.onPrivateUrlError(-1, "The cloud private url is null or empty.", "");
            }
            return;
          }

          finalReq.setUrl(result.url);
          executeDownLoadReq(finalReq, callBack);
        }

        @Override
        public void onFailure(int errorCode, String errorMsg) {
          if (null != callBack) {
            callBack.onPrivateUrlError(errorCode, errorMsg, "");
          }
        }
      });
    } else {
      boolean isSpecPrivate = CommonUtils.getInstance().isSpectrePrivate(privateType);
      finalReq.setSpectrePrivate(isSpecPrivate);
      // Resume is forced off for spectre-private requests; other requests keep the caller's
      // choice.
      finalReq.setIsSupportBreakpointResume(isSpecPrivate ? false : isSupportBreakpointResume);
      if (isSpecPrivate) {
        // With either key missing, a token is requested first; its response stores fresh keys on
        // the instance before the download runs.
        if (TextUtils.isEmpty(mAccessKey) || TextUtils.isEmpty(mSecretKey)) {
          postDownloadToken(new ITokenCallback() {

            @Override
            public void onSuccess(TempToken bean) {
              if (null != bean) {
                executeDownLoadReq(finalReq, callBack);
              } else {
                if (null != callBack) {
                  // A null token is reported as REQUEST_FAILED with percent -1, and nothing is
                  // downloaded.
                  callBack.onProcess(Response.State.REQUEST_FAILED, downLoadId, -1, 0, 0, finalReq.getFileSaveFullPath(), "The requested token is invalid");
                }
              }
            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {
              // A failed token request still starts the download, using whatever keys are stored.
              executeDownLoadReq(finalReq, callBack);
            }

          });

        } else {
          executeDownLoadReq(finalReq, callBack);
        }
      } else {
        executeDownLoadReq(finalReq, callBack);
      }
    }
  }

  private void executeDownLoadReq(final FileRequest fileRequest, final IDownLoadCallBack callBack) {
    // process receives each progress or state update, and success runs once the temp file is
    // complete.
    HttpEngine.instance().requestFile(fileRequest, new HttpEngine.FileObserver() {
      @Override
      public void process(FileRequest req, FileResponse resp) {
        if (null == resp || null == req) {
          if (null != callBack) {
            callBack.onPrivateUrlError(Response.State.REQUEST_FAILED.ordinal(), "The req or resp is null, please check the instance.", "");
          }
          return;
        }
        Response.State rspState = resp.getResponseState();
        if (null != callBack) {
          callBack.onProcess(rspState, req.getId(), resp.getDownloadPercent(),
                  resp.getTotalSize(), resp.getDownLoadedSize(), fileRequest.getFileSaveFullPath(), resp.getResponseMessage());
        }
        // Any non-OK state for a spectre-private request triggers a token request with no
        // callback, which only replaces the stored keys for later requests.
        if (req.isSpectrePrivate() && rspState != Response.State.OK) {
          postDownloadToken(null);
        }
      }

      @Override
      public void success(FileRequest req, FileResponse resp) {
        if (null == resp || null == req) {
          if (null != callBack) {
            callBack.onPrivateUrlError(Response.State.REQUEST_FAILED.ordinal(), "The req or resp is null, please check the instance.");
          }
          return;
        }

        File orginFile = new File(req.getFileSaveFullPath());
        File targetFile = new File(req.getTargetFullPath());
        // Copy first, then delete the temp file. If the copy fails, the temp file is kept and the
        // caller gets REQUEST_FAILED with the target path.
        if (FileHelper.copyFileByChannel(orginFile, targetFile)) {
          FileHelper.removeFile(req.getFileSaveFullPath());
        } else {
          if (null != callBack) {
            callBack.onProcess(Response.State.REQUEST_FAILED, req.getId(), -1, resp.getTotalSize(), resp.getDownLoadedSize(),
                    fileRequest.getTargetFullPath(), "Failed to move the downloaded file to the target path");
          }
          return;
        }

        if (null != callBack) {
          // The reported path is the final target, not the temp file.
          callBack.onSuccess(req.getId(), resp.getTotalSize(), fileRequest.getTargetFullPath());
        }
      }
    });
  }

  private void getCloudPrivateUrl(String url, final RemoteApiCallback<PrivateUrlBean> callback) {
    // Unwraps BaseResponse and passes only its data on, which may itself be null.
    CloudDiskRequest.getInstance().getApiService().postCouldPrivateUrl(url).enqueue(new ResponseCallback<BaseResponse<PrivateUrlBean>>() {
      @Override
      protected void onSuccess(BaseResponse<PrivateUrlBean> bean) {
        if (null != callback) {
          callback.onSuccess(bean.data);
        }
      }

      @Override
      protected void onFail(int code, String errorMsg) {
        if (null != callback) {
          callback.onFailure(code, errorMsg);
        }
      }
    });
  }


  private void postDownloadToken(final ITokenCallback callback) {
    // Expiry is sent in epoch seconds. A clock of 1,700,000,000,000 ms gives 1,700,000,000 + 86400
    // = 1,700,086,400, one day ahead.
    long expireTime = (System.currentTimeMillis() / 1000) + DEFAULT_EXPIRE_TIME;
    CylavikCloudRequest.getInstance().getApiService().postTokenCreate(expireTime).enqueue(
            new Callback<TempToken>() {
              @Override
              public void onResponse(Call<TempToken> call, retrofit2.Response<TempToken> response) {

                Log.i(TAG, "postDownloadToken response : " + response + ", body : " + (response != null ? response.body() : ""));

                // A missing response or body is passed on as onSuccess(null), which the
                // spectre-private path treats as an invalid token.
                if (null == response || null == response.body()) {
                  if (null != callback) {
                    callback.onSuccess(null);
                  }
                  return;
                }

                TempToken tempToken = response.body();
                // Writes the returned keys and expiry onto the shared instance, so later downloads
                // use them.
                mAccessKey = tempToken.mAccessKey;
                mSecretKey = tempToken.mSecretKey;
                mExpireTime = tempToken.mExpiredAt;

                if (null != callback) {
                  callback.onSuccess(tempToken);
                }
              }

              @Override
              public void onFailure(Call<TempToken> call, Throwable t) {
                t.printStackTrace();
                if (null != callback) {
                  // Network errors map to code -1 with the throwable's message.
                  callback.onFailure(-1, t.getMessage());
                }
              }
            }
    );
  }

}
