/*
 * Turns stored file keys into URLs that can be shown, and delivers them as one GZFileShowHandler
 * through an Observable. getAddressableUrl first turns any bdOps into an operation string and
 * stores it on uploadParams. getAddressableUrlInner then either builds the URLs locally through
 * the DealImageUtils builders or asks the SHOW_V2 endpoint through requestRemoteUrl. The GrayModel
 * flags and the type of the first file name decide which path is taken. Both paths report through
 * GetPrivateUrlCallback, whose map of key to URL is split into success and failure models.
 */
package com.torsavex.awesome.file.upload2.show;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.torsavex.awesome.file.upload2.callback.GetPrivateUrlCallback;
import com.torsavex.awesome.file.upload2.common.DealImageUtils;
import com.torsavex.awesome.file.upload2.common.FilePrefixNameEnum;
import com.torsavex.awesome.file.upload2.log.UploadLogger;
import com.torsavex.awesome.file.upload2.model.GZFileShowConfigModel;
import com.torsavex.awesome.file.upload2.model.GZFileShowHandler;
import com.torsavex.awesome.file.upload2.model.GZShowFileModel;
import com.torsavex.awesome.file.upload2.model.GrayModel;
import com.torsavex.awesome.file.upload2.model.UploadParamsV2;
import com.torsavex.awesome.file.upload2.network.UploadRequestV2;
import com.torsavex.awesome.utils.CollectionUtil;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class ShowExecutorV2 implements UploadLogger {

    public ShowExecutorV2() {
    }

    /**
     * 若存在灰度迁移，走新的获取图片方案
     */
    public Observable<GZFileShowHandler> getAddressableUrl(UploadParamsV2 uploadParams,
                                                           List<String> fileNames, List<Map<String, Object>> bdOps,
                                                           GrayModel grayModel) {

        return Observable.create(emitter -> {
            // Needs at least one file name, since both this get(0) and getAddressableUrlInner read
            // the first element. The first key is passed into the bdp operation string.
            String firstFileDbKey = DealImageUtils.dealListDbKeys(fileNames).get(0);

            // 处理bdp 剪切操作信息
            if (!CollectionUtil.isEmpty(bdOps)) {
                // The operation is stored on uploadParams before resolution starts, because the
                // local builders and the remote request both read it from there.
                String operation = DealImageUtils.joinBdOperation(bdOps, firstFileDbKey, uploadParams.isPrivate());
                uploadParams.setOperation(operation);
            }

            // 日志打印
            getUploadLogger().i(String.format("[getAddressableUrl()] operations:%s, covert-operations:%s",
                    bdOps, uploadParams.getOperation()));

            /**
             * 自动判别那串fileName并进行特殊处理
             */
            getAddressableUrlInner(grayModel, uploadParams, fileNames, new GetPrivateUrlCallback() {
                @Override
                public void onSuccess(Map<String, String> fileNameUrlMap) {
                    // Each key in the result map lands in exactly one list: a null or empty URL
                    // counts as a failure, anything else as a success.
                    List<GZShowFileModel> successList = new ArrayList<>();
                    List<GZShowFileModel> failureList = new ArrayList<>();

                    GZFileShowHandler handler = new GZFileShowHandler();
                    for (String dbKey : fileNameUrlMap.keySet()) {
                        String prefixName = FilePrefixNameEnum.checkPrefixName(dbKey);
                        String url = fileNameUrlMap.get(dbKey);
                        if (TextUtils.isEmpty(url)) {
                            failureList.add(newShowFileModel(uploadParams, dbKey, url, prefixName,
                                    "fileUrl is nullOrEmpty", grayModel));
                        } else {
                            successList.add(newShowFileModel(uploadParams, dbKey, url, prefixName,
                                    "", grayModel));
                        }
                    }

                    handler.setSuccessArray(successList);
                    handler.setFailureArray(failureList);
                    // The config model is built from the same uploadParams, which by now carries
                    // the converted operation and the https flag.
                    handler.setGzFileShowConfigModel(new GZFileShowConfigModel(uploadParams));

                    // The callback may run on the HTTP client's thread, so the emission happens
                    // there. Each subscription gets exactly one handler and then completion.
                    emitter.onNext(handler);
                    emitter.onComplete();
                }

                @Override
                public void onFail(String failureMsg) {
                    // Failures are delivered as a normal value carrying the message, not through
                    // onError, so subscribers must inspect the handler rather than rely on error
                    // handling.
                    GZFileShowHandler handler = new GZFileShowHandler(failureMsg);
                    emitter.onNext(handler);
                    emitter.onComplete();
                }
            });
        });
    }


    /**
     * 内部实现：
     * 根据灰度状态和第一个文件名的类型，选择本地拼接图片地址或请求服务端获取地址
     */
    private void getAddressableUrlInner(GrayModel grayModel, UploadParamsV2 uploadParams, List<String> fileNames,
                                        GetPrivateUrlCallback getPrivateUrlCallback) {
        // Local builders get "0" when https is unset; requestRemoteUrl still sends the raw
        // getHttps() value.
        String https = TextUtils.isEmpty(uploadParams.getHttps()) ? "0" : uploadParams.getHttps();
        String fileName = fileNames.get(0);
        // Only the first name's type picks the route for the whole list. For example, with
        // migration on and a first name that is not QnBdp, every name goes to the server, even if
        // later names are QnBdp.
        if (grayModel != null && grayModel.isMigrated()) {
            if (!DealImageUtils.isQnBdp(fileName)) {
                requestRemoteUrl(uploadParams, fileNames, getPrivateUrlCallback);
            } else {
                Map<String, String> bdResultList = DealImageUtils.getBdResultList(uploadParams, fileNames, https);
                getPrivateUrlCallback.onSuccess(bdResultList);
            }
        } else if (grayModel != null && grayModel.isUploadToBos()) {
            if (DealImageUtils.isQn(fileName)) {
                Map<String, String> qnResultList = DealImageUtils.getQnResultList(uploadParams.getOperation(), fileNames, https);
                getPrivateUrlCallback.onSuccess(qnResultList);
            } else if (DealImageUtils.isQnBdp(fileName)) {
                Map<String, String> bdResultList = DealImageUtils.getBdResultList(uploadParams, fileNames, https);
                getPrivateUrlCallback.onSuccess(bdResultList);
            } else {
                requestRemoteUrl(uploadParams, fileNames, getPrivateUrlCallback);
            }
        } else if (DealImageUtils.cdnFileNameJudge(uploadParams.getFileNames().get(0))) {
            // 自建CDN
            Map<String, String> gzResultList = DealImageUtils.getGzResultList(uploadParams.getOperation(), fileNames, https);
            getPrivateUrlCallback.onSuccess(gzResultList);
        } else if (DealImageUtils.isGz(fileName) || DealImageUtils.isQs(fileName) || DealImageUtils.isQsbds(fileName) || DealImageUtils.isGzbds(fileName)) {
            requestRemoteUrl(uploadParams, fileNames, getPrivateUrlCallback);
        } else if (DealImageUtils.isQn(fileName)) {
            Map<String, String> qnResultList = DealImageUtils.getQnResultList(uploadParams.getOperation(), fileNames, https);
            getPrivateUrlCallback.onSuccess(qnResultList);
        } else if (DealImageUtils.isQnBdp(fileName)) {
            Map<String, String> bdResultList = DealImageUtils.getBdResultList(uploadParams, fileNames, https);
            getPrivateUrlCallback.onSuccess(bdResultList);
        } else {
            requestRemoteUrl(uploadParams, fileNames, getPrivateUrlCallback);
        }
    }

    private void requestRemoteUrl(UploadParamsV2 uploadParams,
                                  List<String> fileNames, GetPrivateUrlCallback getPrivateUrlCallback) {
        // The names are sent as one comma-joined value. The two maps are handed separately to
        // UploadRequestV2.getUrl, which assembles the final query.
        String fileNamesStr = listJoint2String(fileNames);
        Map<String, String> paramsMap = new HashMap<>();
        Map<String, String> params = new HashMap<>();
        paramsMap.put("login_type", String.valueOf(uploadParams.getLoginType()));
        paramsMap.put("app_id", uploadParams.getBizId());
        paramsMap.put("files", fileNamesStr);
        // The operation is encoded through waterMarkTextBase64 before it is put in the query.
        params.put("operation", DealImageUtils.waterMarkTextBase64(uploadParams.getOperation()));
        params.put("expire", String.valueOf(uploadParams.getExpire()));
        params.put("redirect", uploadParams.getRedirect());
        params.put("https", uploadParams.getHttps());
        params.put("signature", uploadParams.getSignature());
        params.put("appKey", uploadParams.getAppKey());

        String finalUrl = UploadRequestV2.getUrl(UploadRequestV2.getInstance().getHost() + UploadRequestV2.URL_PATH.SHOW_V2.path, paramsMap, params);

        Request request = new Request.Builder().url(finalUrl)
                .header("cookie", uploadParams.getCookie())
                .get()
                .build();

        // The call is asynchronous, so getPrivateUrlCallback fires later on OkHttp's callback
        // thread, never before this method returns.
        UploadRequestV2.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                getPrivateUrlCallback.onFail(String.format("[requestRemoteUrl-onFailure] error:%s", Log.getStackTraceString(e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // HTTP success alone is not enough. The JSON "code" is checked too, and it is
                    // compared as text, so either a numeric 200 or a "200" string passes.
                    if (response.isSuccessful() && (response.code() == 200) && (response.body() != null)) {
                        String result = response.body().string();
                        JSONObject jo = JSONObject.parseObject(result);
                        String json = jo.toJSONString();
                        Map<String, Object> map = JSONObject.parseObject(json, new TypeReference<Map<String, Object>>() {
                        });
                        if (Objects.equals(String.valueOf(map.get("code")), "200")) {
                            // The "data" object is parsed again as a flat map of file key to URL,
                            // which is the shape onSuccess expects.
                            Map<String, String> data = JSONObject.parseObject(String.valueOf(map.get("data")), new TypeReference<Map<String, String>>() {
                            });
                            getPrivateUrlCallback.onSuccess(data);
                        } else {
                            getPrivateUrlCallback.onFail(
                                    String.format("[requestRemoteUrl] bizError bizCode:%s", map.get("code")));
                        }
                    } else {
                        getPrivateUrlCallback.onFail(String.format("[requestRemoteUrl] httpError message:%s", TextUtils.isEmpty(response.message()) ? "unknown" : response.message()));
                    }
                } catch (Exception e) {
                    // Parse errors and a missing "code" or "data" end up here as a failure message
                    // with the stack trace.
                    getPrivateUrlCallback.onFail(String.format("[requestRemoteUrl-catch] error: %s", Log.getStackTraceString(e)));
                } finally {
                    // The body is closed in every outcome, including after string() has been read
                    // or an exception was thrown.
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    final GZShowFileModel newShowFileModel(UploadParamsV2 uploadParams, String dbKey,
                                           String fileUrl, String prefixName, String errorMsg,
                                           GrayModel grayModel) {
        // The https flag is true only for the exact string "1". With a null grayModel, both the
        // migrated and uploadToBos flags are false.
        return new GZShowFileModel(dbKey, prefixName, fileUrl, "1".equals(uploadParams.getHttps()),
                errorMsg, grayModel != null && grayModel.isMigrated(), grayModel != null && grayModel.isUploadToBos());
    }

    /**
     * Joins names with commas, for example ["a","b"] to "a,b". Needs at least one name, because an
     * empty builder makes substring(0, -1) throw.
     */
    private String listJoint2String(List<String> fileNames) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String fileName : fileNames) {
            stringBuilder.append(fileName).append(",");
        }
        return stringBuilder.substring(0, stringBuilder.length() - 1);
    }

}
