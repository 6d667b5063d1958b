/*
 * Runs file uploads as a chain of RxJava stages: fetch gray parameters, optionally compress,
 * request upload signatures, then upload. A separate path resolves display addresses for stored
 * keys. Each stage is an Observable that emits one result model and completes. A failed stage
 * emits a model marked as failed rather than an error, and each later stage passes that failure
 * along without doing its work. Exceptions thrown inside a stage reach onError.
 */
package com.torsavex.awesome.file.upload2;

import android.content.Context;
import android.util.Log;

import com.torsavex.awesome.file.compress.FileCompressor;
import com.torsavex.awesome.file.upload2.callback.GZFileShowCallback;
import com.torsavex.awesome.file.upload2.callback.GZFileUploadResultCallback;
import com.torsavex.awesome.file.upload2.callback.GZFileUploadSignCallback;
import com.torsavex.awesome.file.upload2.callback.GetGrayCallBack;
import com.torsavex.awesome.file.upload2.callback.UploadProgressCallback;
import com.torsavex.awesome.file.upload2.gray.GrayService;
import com.torsavex.awesome.file.upload2.log.UploadLogger;
import com.torsavex.awesome.file.upload2.model.GZFileShowHandler;
import com.torsavex.awesome.file.upload2.model.GrayModel;
import com.torsavex.awesome.file.upload2.model.GzUploadResultModel;
import com.torsavex.awesome.file.upload2.model.UploadParamsV2;
import com.torsavex.awesome.file.upload2.model.UploadSignsV2;
import com.torsavex.awesome.file.upload2.show.ShowExecutorV2;
import com.torsavex.awesome.file.upload2.upload.AllUploadExecutorV2;
import com.torsavex.awesome.utils.CollectionUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

/** 图片视频文件上传服务v2

 */
public final class UploadServiceV2 implements UploadLogger {

  private UploadServiceV2() {

  }

  /**
   * The JVM initialises this holder class on the first getInstance call, so the instance is
   * created lazily and only once, with class initialisation handling concurrent first calls.
   */
  private static final class SingletonHolder {
    private static final UploadServiceV2 INSTANCE = new UploadServiceV2();
  }

  public static UploadServiceV2 getInstance() {
    return SingletonHolder.INSTANCE;
  }

  /**
   * Output of the signing stage. Code 0 with non-null signatures means success; other cases carry
   * a code and message forward. grayModel rides along because the upload stage needs it.
   */
  static final class SignResultModel {
    public SignResultModel(int code, String message, UploadSignsV2 uploadSignsV2,
        GrayModel grayModel) {
      this.code = code;
      this.message = message;
      this.uploadSignsV2 = uploadSignsV2;
      this.grayModel = grayModel;
    }

    final int code;
    final String message;
    final UploadSignsV2 uploadSignsV2;
    final GrayModel grayModel;

    @Override
    public String toString() {
      return "SignResultModel{" +
          "code=" + code +
          ", message='" + message + '\'' +
          ", uploadSignsV2=" + uploadSignsV2 +
          '}';
    }
  }

  /**
   * Final pipeline result handed to the observer. isSuccess chooses between the callback's
   * onSuccess and onFailure. On failure, both lists are null when the run stopped before the
   * upload executor was reached.
   */
  static final class UploadResultModel {
    public UploadResultModel(boolean isSuccess,
        List<GzUploadResultModel> successArray,List<GzUploadResultModel> failureArray,
        int code, String message) {
      this.isSuccess = isSuccess;
      this.successArray = successArray;
      this.failureArray = failureArray;
      this.code = code;
      this.message = message;
    }

    final boolean isSuccess;
    final List<GzUploadResultModel> successArray;
    final List<GzUploadResultModel> failureArray;
    final int code;
    final String message;

    @Override
    public String toString() {
      return "UploadResultModel{" +
          "isSuccess=" + isSuccess +
          ", successArray=" + successArray +
          ", failureArray=" + failureArray +
          ", code=" + code +
          ", message='" + message + '\'' +
          '}';
    }
  }

  /**
   * Output of the compression stage. compressedFileList holds the paths to sign and upload, either
   * compressed copies or the original names. grayModel is passed through for the later stages.
   */
  static final class CompressModelResult {
    public CompressModelResult(boolean isSuccess, List<String> compressedFileList, String message,
        GrayModel grayModel) {
      this.isSuccess = isSuccess;
      this.compressedFileList = compressedFileList;
      this.message = message;
      this.grayModel = grayModel;
    }

    final boolean isSuccess;
    final List<String> compressedFileList;
    final String message;
    final GrayModel grayModel;
  }

  /** 请求灰度参数的结果model

   */
  static final class GrayModelResult {
    public GrayModelResult(boolean isSuccess, GrayModel grayModel,
        String message) {
      this.isSuccess = isSuccess;
      this.grayModel = grayModel;
      this.message = message;
    }

    /**
     * False whenever grayModel is null, including when the gray service reports success without a
     * model.
     */
    final boolean isSuccess;
    final GrayModel grayModel;
    final String message;

    @Override
    public String toString() {
      return "GrayModelResult{" +
          "isSuccess=" + isSuccess +
          ", grayModel=" + grayModel +
          ", message='" + message + '\'' +
          '}';
    }
  }

  /**
   * Immutable bundle for one upload request, built only through Builder. Context, parameters and
   * result callback are constructor arguments; the progress callback is optional and stays null
   * unless set.
   */
  public static class UploadConfig {
    private final Context context;
    private final UploadParamsV2 uploadParamsV2;
    private final GZFileUploadResultCallback gzFileUploadResultCallback;
    private final UploadProgressCallback progressCallback;

    private UploadConfig(Builder builder) {
      this.context = builder.context;
      this.uploadParamsV2 = builder.uploadParamsV2;
      this.gzFileUploadResultCallback = builder.gzFileUploadResultCallback;
      this.progressCallback = builder.progressCallback;
    }

    public static class Builder{
      public Builder(Context context, UploadParamsV2 uploadParamsV2,
          GZFileUploadResultCallback gzFileUploadResultCallback) {
        this.context = context;
        this.uploadParamsV2 = uploadParamsV2;
        this.gzFileUploadResultCallback = gzFileUploadResultCallback;
      }

      private final Context context;
      private final UploadParamsV2 uploadParamsV2;
      private final GZFileUploadResultCallback gzFileUploadResultCallback;
      private UploadProgressCallback progressCallback;


      /** (可选)监听上传进度
       * @param uploadProgressCallback callback
       * @return builder
       */
      public Builder setBatchProgressCallback(UploadProgressCallback uploadProgressCallback) {
        this.progressCallback = uploadProgressCallback;
        return this;
      }

      public UploadConfig build(){
        return new UploadConfig(this);
      }
    }

  }

  /** v2上传接口

   */
  public void executeUploadV2(final UploadConfig uploadConfig) {
    // Rejects missing parameters or an empty file list synchronously on the caller's thread with
    // code -4000001, before any background work starts.
    if (uploadConfig.uploadParamsV2 == null || uploadConfig.uploadParamsV2.getFileNames() == null
        || uploadConfig.uploadParamsV2.getFileNames().isEmpty()) {
      uploadConfig.gzFileUploadResultCallback
          .onFailure(null, null, -4000001, "The request params is null.");
      return;
    }
    // The bizId, token and login type select the gray parameters. Each flatMap receives the single
    // item of the stage before it, so the stages run in strict order. subscribeOn starts the chain
    // on an io thread, and observeOn delivers the observer's calls on the Android main thread.
    requestGrayParam(uploadConfig.uploadParamsV2.getBizId(), uploadConfig.uploadParamsV2.getToken(),
            uploadConfig.uploadParamsV2.getLoginType())
        //执行压缩操作并判断压缩是否成功发出压缩结果
        .flatMap(new Function<GrayModelResult, Observable<CompressModelResult>>() {
          @Override
          public Observable<CompressModelResult> apply(GrayModelResult result) {
            return transformCompress(result, uploadConfig);
          }
        })
        //申请签名并判断申请签名是否成功,发出签名结果。
        .flatMap(new Function<CompressModelResult, Observable<SignResultModel>>() {
          @Override
          public Observable<SignResultModel> apply(CompressModelResult result) {
            return transformUploadSign(result, uploadConfig.uploadParamsV2);
          }
        })
        //执行上传任务，判断上传是否完全全部成功，并合并结果发出execute result。
        .flatMap(new Function<SignResultModel, Observable<UploadResultModel>>() {
          @Override
          public Observable<UploadResultModel> apply(SignResultModel signResultModel) {
            return transformUploadCloud(uploadConfig.uploadParamsV2,
                signResultModel,
                uploadConfig.progressCallback);
          }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<UploadResultModel>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(UploadResultModel uploadResultModel) {
            getUploadLogger().i(String.format("[executeUploadInnerV2()] onNext uploadResultModel%s", uploadResultModel));
            // Gray, compression and signing failures also land here, because each is carried
            // forward as data. For example, a gray failure with message m becomes a failed
            // compress result, then SignResultModel(-1, m), then onFailure(null, null, -1, m).
            if(uploadResultModel.isSuccess){
              uploadConfig.gzFileUploadResultCallback
                  .onSuccess(uploadResultModel.successArray);
            }else{
              getUploadLogger().e(String.format("[executeUploadInnerV2()-onNext-fail] reason:%s", uploadResultModel.message));
              uploadConfig.gzFileUploadResultCallback
                  .onFailure(uploadResultModel.successArray, uploadResultModel.failureArray, uploadResultModel.code, uploadResultModel.message);
            }
          }

          @Override
          public void onError(Throwable e) {
            // Reached by a thrown exception, for example one raised inside a stage body. The full
            // stack trace becomes the message, and the code is -1.
            getUploadLogger().e(String.format("[executeUploadInnerV2()-onError] error:%s", Log.getStackTraceString(e)));
            uploadConfig.gzFileUploadResultCallback
                .onFailure(null, null, -1, Log.getStackTraceString(e));
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Turns the GrayService callback into a one-item Observable, passing tag as the first GrayConfig
   * argument. The emitter stays open until one of the two callbacks fires, so the whole chain
   * waits on that callback.
   */
  private Observable<GrayModelResult> requestGrayParam(final String tag,String token, int loginType){
    return Observable.create(new ObservableOnSubscribe<GrayModelResult>() {
      @Override
      public void subscribe(final ObservableEmitter<GrayModelResult> emitter) {

        GrayService.getInstance()
            .requestGrayParam(new GrayService.GrayConfig.Builder(tag, token, loginType)
                .setGetGrayCallBack(new GetGrayCallBack() {
                  @Override
                  public void onSuccess(GrayModel grayModel) {
                    // A success callback without a model is treated as a failure with an empty
                    // message.
                    emitter.onNext(new GrayModelResult(grayModel!=null, grayModel, ""));
                    emitter.onComplete();
                  }

                  @Override
                  public void onFail(String message) {
                    emitter.onNext(new GrayModelResult(false, null, message));
                    emitter.onComplete();
                  }
                }).build());

      }
    });
  }


  /**
   * Skips compression when gray parameters failed, forwarding their message. Otherwise, when
   * compression is requested, it compresses images for file type 1 and videos for type 2. In every
   * other case it keeps the original names.
   */
  private Observable<CompressModelResult> transformCompress(GrayModelResult result,
      UploadConfig uploadConfig) {
    return Observable.create(new ObservableOnSubscribe<CompressModelResult>() {
      @Override
      public void subscribe(ObservableEmitter<CompressModelResult> emitter) {
        if (!result.isSuccess) {
          emitter.onNext(new CompressModelResult(false, null, result.message, null));
          emitter.onComplete();
        } else {
          getUploadLogger()
              .i(String.format("[executeUploadInnerV2()] map compress:%s, fileType:%s, fileNames:%s",
                  uploadConfig.uploadParamsV2.isCompressed(),
                  uploadConfig.uploadParamsV2.getFileType(),
                  uploadConfig.uploadParamsV2.getFileNames())
              );

          // Starts from the original names, so uncompressed requests and other file types still
          // yield a list. Success means only that the final list is not empty. For example, if
          // three images compress to an empty list, the result is CompressModelResult(false) with
          // message "", which ends as onFailure with code -1 and an empty message.
          List<String> compressedFileList;
          compressedFileList = uploadConfig.uploadParamsV2.getFileNames();
          if (uploadConfig.uploadParamsV2.isCompressed()) {
            // 1: 图片, 2: 视频
            if (1 == uploadConfig.uploadParamsV2.getFileType()) {
              compressedFileList
                  = FileCompressor.with(uploadConfig.context)
                  .compressBatchImages(uploadConfig.uploadParamsV2.getFileNames());
            } else if (2 == uploadConfig.uploadParamsV2.getFileType()) {
              compressedFileList
                  = FileCompressor.with(uploadConfig.context)
                  .compressBatchVideos(uploadConfig.uploadParamsV2.getFileNames());
            }
          }

          //success indication
          emitter.onNext(
              new CompressModelResult(!compressedFileList.isEmpty(), compressedFileList, "",
                  result.grayModel));
          emitter.onComplete();
        }
      }
    });

  }

  /**
   * Forwards a compression failure as code -1 with its message. Otherwise it asks the executor for
   * signatures for the final file list and, on failure, emits the code and message that the
   * executor reports.
   */
  private Observable<SignResultModel> transformUploadSign(CompressModelResult result,
      UploadParamsV2 uploadParamsV2) {
    return Observable.create(new ObservableOnSubscribe<SignResultModel>() {
      @Override
      public void subscribe(final ObservableEmitter<SignResultModel> emitter) {
        if (!result.isSuccess) {
          emitter.onNext(new SignResultModel(-1, result.message, null, result.grayModel));
          emitter.onComplete();
        } else {
          // Writes the compressed paths into the caller's UploadParamsV2. That same object is
          // later passed to the upload stage, so signing and upload both use the compressed files,
          // and the change persists after the call.
          if (!CollectionUtil.isEmpty(result.compressedFileList)) {
            uploadParamsV2.setFileNames(result.compressedFileList);
          }
          getUploadLogger().i(String.format("[transformUploadSign] uploadParamsV2:%s", uploadParamsV2));
          new AllUploadExecutorV2()
              .signV2(uploadParamsV2, new GZFileUploadSignCallback() {
                @Override
                public void onSuccess(UploadSignsV2 uploadSignsV2) {
                  emitter.onNext(
                      new SignResultModel(0, "", uploadSignsV2, result.grayModel));
                  emitter.onComplete();
                }

                @Override
                public void onFailure(int code, String message) {
                  emitter.onNext(new SignResultModel(code, message, null, result.grayModel));
                  emitter.onComplete();
                }
              });
        }
      }
    });
  }

  /**
   * Uploads only when both signatures and gray parameters are present. Otherwise it emits a
   * failure with the earlier stage's code and message. Every earlier failure ends up here, because
   * each one leaves uploadSignsV2 null.
   */
  private Observable<UploadResultModel> transformUploadCloud(
      final UploadParamsV2 paramsV2, final SignResultModel signResultModel,
      final UploadProgressCallback progressCallback){
    return Observable.create(
        new ObservableOnSubscribe<UploadResultModel>() {
          @Override
          public void subscribe(final ObservableEmitter<UploadResultModel> emitter) {
            getUploadLogger()
                .i(String.format("[transformUploadCloud] paramsV2:%s, signResultModel:%s", paramsV2, signResultModel));
            if (signResultModel.uploadSignsV2 == null || signResultModel.grayModel == null) {
              emitter.onNext(
                  new UploadResultModel(false, null, null, signResultModel.code, signResultModel.message));
              emitter.onComplete();
            } else {
              // The executor's partial success and failure lists and its code pass through
              // unchanged. Progress updates go directly to the progress callback from the config,
              // which may be null.
              new AllUploadExecutorV2().uploadV2(paramsV2, signResultModel.uploadSignsV2, signResultModel.grayModel, progressCallback, new GZFileUploadResultCallback() {
                @Override
                public void onSuccess(List<GzUploadResultModel> successArray) {
                  emitter.onNext(new UploadResultModel(true, successArray, null,0,""));
                  emitter.onComplete();
                }

                @Override
                public void onFailure(List<GzUploadResultModel> successArray,
                    List<GzUploadResultModel> failureArray, int code,
                    String message) {
                  emitter.onNext(new UploadResultModel(false, successArray, failureArray,code, message));
                  emitter.onComplete();
                }
              });
            }
          }
        }
    );
  }

  /** 加载展示地址

   * @param paramsV2 请求加载展示地址的参数，为null时回调onFail
   * @param dbKey dbKey list，为空或null时回调onFail
   * @param extras dbKey对应的参数信息
   * @param callback callback，失败返回errorMessage,成功返回GZFileShowHandler
   */
  public void show(final UploadParamsV2 paramsV2,List<String> dbKey,List<Map<String,Object>> extras,
      final GZFileShowCallback callback) {

    // Validation failures are reported synchronously on the caller's thread, while later results
    // arrive on the main thread.
    if(paramsV2 == null || (dbKey == null || dbKey.isEmpty())){
      getUploadLogger().e("[show()] paramsIsNull or dbKeyListIsNullOrEmpty");
      callback.onFail("[show()] paramsIsNull or dbKeyListIsNullOrEmpty");
      return;
    }

    // Uses the same gray parameter request as the upload path. Its result decides in transformShow
    // whether the address lookup runs at all.
    requestGrayParam(paramsV2.getBizId(), paramsV2.getToken(),paramsV2.getLoginType())
        .flatMap(new Function<GrayModelResult, Observable<GZFileShowHandler>>() {
          @Override
          public Observable<GZFileShowHandler> apply(GrayModelResult result) {
            return transformShow(paramsV2,dbKey,extras,result);
          }
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<GZFileShowHandler>() {
          @Override
          public void onSubscribe(Disposable d) {

          }

          @Override
          public void onNext(GZFileShowHandler gzFileShowHandler) {

            // The gray-failure path emits a handler built from the failure message; isError
            // decides which of the two callbacks fires.
            if(gzFileShowHandler.isError()){
              getUploadLogger().e(
                  String.format("[showInner()-onFail] error:%s",gzFileShowHandler.getErrorMessage()));
              callback.onFail(gzFileShowHandler.getErrorMessage());
            }else {
              getUploadLogger().i(
                  String.format("[showInner()-success] gzFileShowHandler:%s", gzFileShowHandler));
              callback.onSuccess(gzFileShowHandler);
            }
          }

          @Override
          public void onError(Throwable e) {
            // Unlike the upload path, only the exception message is passed on, and that message
            // can be null.
            getUploadLogger().e(String.format("[showInner()-onError-catch] error:%s", e.getMessage()));
            callback.onFail(e.getMessage());
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * When gray parameters failed, it emits one handler built from the failure message and
   * completes. Otherwise it returns the executor's own Observable for the keys, extras and gray
   * model, so that Observable decides emission count and threading.
   */
  private Observable<GZFileShowHandler> transformShow(UploadParamsV2 paramsV2,List<String> dbKey,List<Map<String, Object>> extras,
      GrayModelResult result) {
    if(!result.isSuccess){
      return Observable.create(new ObservableOnSubscribe<GZFileShowHandler>() {
        @Override
        public void subscribe(ObservableEmitter<GZFileShowHandler> emitter) {
            emitter.onNext(new GZFileShowHandler(result.message));
            emitter.onComplete();
        }
      });
    }else {
      return new ShowExecutorV2().getAddressableUrl(paramsV2, dbKey,extras,result.grayModel);
    }
  }

}
