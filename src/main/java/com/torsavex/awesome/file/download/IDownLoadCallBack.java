/*
 * Receives start, progress, completion and private-URL error events for a download; onStart has an
 * empty default, so implementers override it only when needed.
 */
package com.torsavex.awesome.file.download;

import com.torsavex.awesome.file.download.protocol.Response;

/**
 * All request callback
 */
public interface IDownLoadCallBack {

  default void onStart() {

  }

  void onProcess(Response.State rspState, int requestId, int percent, long totalSize, long downLoadSize, String savePath,
                 String... message);

  void onSuccess(int requestId, long totalSize, String realSavePath);

  void onPrivateUrlError(int errorCode, String errorMsg, String... result);

}
