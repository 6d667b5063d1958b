/*
 * Uploads local files to cloud storage using per-file signed entries, and reports one combined
 * result. signV2 fetches an UploadSignsV2 from the SIGN_V2 endpoint; the caller then passes those
 * signs to uploadV2. uploadV2 matches each local path to its signed entry and sends either a raw
 * PUT or a multipart POST through CloudRequestV2. When grayModel has uploadToBos set, it also
 * confirms each upload through uploadSuccessCallBack. Results from the asynchronous callbacks are
 * gathered in synchronized lists while a CountDownLatch blocks the calling thread until every file
 * has finished. The result callback receives success only when every file succeeded.
 */
package com.torsavex.awesome.file.upload2.upload;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.torsavex.awesome.file.upload2.callback.GZFileUploadResultCallback;
import com.torsavex.awesome.file.upload2.callback.GZFileUploadSignCallback;
import com.torsavex.awesome.file.upload2.callback.UploadProgressCallback;
import com.torsavex.awesome.file.upload2.callback.UploadSyncCallback;
import com.torsavex.awesome.file.upload2.log.UploadLogger;
import com.torsavex.awesome.file.upload2.model.GrayModel;
import com.torsavex.awesome.file.upload2.model.GzUploadResultModel;
import com.torsavex.awesome.file.upload2.model.UploadParamsV2;
import com.torsavex.awesome.file.upload2.model.UploadSignsV2;
import com.torsavex.awesome.file.upload2.network.CloudRequestV2;
import com.torsavex.awesome.file.upload2.network.UploadRequestV2;
import com.torsavex.awesome.utils.CollectionUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;

public class AllUploadExecutorV2 implements UploadLogger, UploadExecutorV2 {

    private static final MediaType MEDIA_TYPE = MediaType.parse("");

    public AllUploadExecutorV2() {
    }

    /**
     * Builds the sign request from two maps passed separately to getUrl, and reports the parsed
     * UploadSignsV2 or a negative error code through signCallback on OkHttp's thread.
     */
    public void signV2(UploadParamsV2 uploadParams, GZFileUploadSignCallback signCallback) {
        Map<String, String> paramsMap = new HashMap<>();
        Map<String, String> params = new HashMap<>();
        paramsMap.put("login_type", String.valueOf(uploadParams.getLoginType()));
        paramsMap.put("private", uploadParams.getPrivate());
        paramsMap.put("app_id", uploadParams.getBizId());
        paramsMap.put("file_names", uploadParams.getSignFileString());
        paramsMap.put("cover", uploadParams.getCover());
        params.put("expire", String.valueOf(uploadParams.getExpire()));
        params.put("persistent_ops", uploadParams.getPersistentOps());
        params.put("persistent_notify_url", uploadParams.getPersistentNotifyUrl());
        params.put("channel", uploadParams.getChannel());

        String finalUrl = UploadRequestV2.getUrl(UploadRequestV2.getInstance().getHost() + UploadRequestV2.URL_PATH.SIGN_V2.path, paramsMap, params);

        Request request = new Request.Builder().url(finalUrl)
                .header("cookie", uploadParams.getCookie())
                .get()
                .build();

        UploadRequestV2.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure, such as no network or a timeout, reports -4000006, the same
                // code used for a non-200 business code.
                signCallback.onFailure(
                        -4000006,
                        String.format("[signV2()-onFailure] error:%s", e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if ((response.isSuccessful()) && (response.code() == 200) && (response.body() != null)) {
                        String result = response.body().string();
                        JSONObject jo = JSONObject.parseObject(result);
                        String json = jo.toJSONString();
                        Map<String, Object> map = JSONObject.parseObject(json, new TypeReference<Map<String, Object>>() {
                        });
                        // The code is parsed as an integer, so a missing or non-numeric code
                        // throws and is reported as -4000002 by the catch below.
                        if (Integer.valueOf(String.valueOf(map.get("code"))).equals(200)) {//签名成功
                            UploadSignsV2 sign = JSONObject.parseObject(String.valueOf(map.get("data")), UploadSignsV2.class);
                            // A sign with no per-file entries is useless to uploadV2, so it is
                            // rejected here with -4000004 instead of being passed on.
                            if (CollectionUtil.isEmpty(sign.paramsDict)) {
                                signCallback.onFailure(
                                        -4000004,
                                        String.format("[signV2()] paramsDict is empty, sign:%s", sign));
                            } else {
                                signCallback.onSuccess(sign);
                            }
                        } else {//签名失败
                            signCallback.onFailure(
                                    -4000006,
                                    String.format("[signV2()] bizCode:%s, jo:%s", map.get("code"), jo));
                        }
                    } else {//请求失败
                        // The response is closed before reporting, because the body is not read on
                        // this path.
                        response.close();
                        signCallback.onFailure(
                                -4000004,
                                String.format("[signV2()] httpCode:%s", response.code()));
                    }
                } catch (Exception e) {
                    signCallback.onFailure(
                            -4000002,
                            String.format("[signV2()-catch] error:%s", e.getMessage()));
                }
            }
        });
    }

    @Override
    public void uploadV2(UploadParamsV2 uploadParams, UploadSignsV2 signs, GrayModel grayModel,
                         UploadProgressCallback progressCallback, GZFileUploadResultCallback resultCallback) {

        // Each local path is reduced with UploadParamsV2.getFileName to the key used in
        // paramsDict. Paths with no signed entry are skipped here and caught by the size check
        // below.
        List<FileSignModel> localFileSignModels = new ArrayList<>();
        for (String localUri : uploadParams.getFileNames()) {
            String fileUri = UploadParamsV2.getFileName(localUri);
            UploadSignsV2.AvatarPngEntry avatarPngEntry = signs.paramsDict.get(fileUri);
            if (avatarPngEntry != null) {
                localFileSignModels.add(new FileSignModel(localUri, avatarPngEntry));
            }
        }
        // Every file must have its own entry. For example, 3 local files with only 2 matched
        // entries gives 2 != 3, so the call fails with -4000004 and nothing is uploaded.
        if ((uploadParams.getFileNames() == null) || localFileSignModels.isEmpty() ||
                (localFileSignModels.size() != uploadParams.getFileNames().size())) {
            resultCallback.onFailure(null, null, -4000004,
                    "[uploadV2()] mSigns is null or localFile size and mSigns are not empty.");
            return;
        }

        // Upload callbacks arrive on network threads and may run concurrently, so all three
        // collections are synchronized.
        List<GzUploadResultModel> uploadSuccessList = Collections.synchronizedList(new ArrayList<>());
        List<GzUploadResultModel> uploadFailureList = Collections.synchronizedList(new ArrayList<>());
        List<FileSignMonitorModel> monitorModels = Collections.synchronizedList(new ArrayList<>());

        int totalFileLenth = localFileSignModels.size();
        // One count per file. Every branch below must count down exactly once for that file, or
        // await never returns.
        CountDownLatch countDownLatch = new CountDownLatch(totalFileLenth);

        for (FileSignModel fileSignModel : localFileSignModels) {
            String localUri = fileSignModel.localUri;
            File file = new File(localUri);
            UploadSignsV2.AvatarPngEntry avatarPngEntry = fileSignModel.avatarPngEntry;
            // An unreadable or missing file is counted down and logged, but it is not added to
            // either result list. It still makes the final success count fall short.
            if (file.canRead() && file.exists()) {
                try {
                    retrofit2.Callback<ResponseBody> apiCallback = new retrofit2.Callback<ResponseBody>() {
                        @Override
                        public void onResponse(retrofit2.Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                            if (response.isSuccessful() && (response.code() == 200)) {
                                // In the Bos case an HTTP 200 from storage is not enough: the file
                                // counts as a success only after the server confirms it in
                                // uploadSuccessCallBack.
                                if (grayModel != null && grayModel.isUploadToBos()) {
                                    uploadSuccessCallBack(uploadParams, avatarPngEntry, new UploadSyncCallback() {
                                        @Override
                                        public void onSuccess() {
                                            uploadSuccessList.add(new GzUploadResultModel(avatarPngEntry.dbKey, true, file));
                                            if (progressCallback != null) {
                                                // Progress reports the total and the number of
                                                // successes so far, for example (3, 2) after the
                                                // second success out of three.
                                                progressCallback.onProgress(totalFileLenth, uploadSuccessList.size());
                                            }
                                            countDownLatch.countDown();
                                        }

                                        @Override
                                        public void onFail(String callbackFailMsg) {
                                            monitorModels.add(new FileSignMonitorModel(avatarPngEntry.dbKey, callbackFailMsg));
                                            uploadFailureList.add(new GzUploadResultModel(avatarPngEntry.dbKey, false, file));
                                            countDownLatch.countDown();
                                        }
                                    });
                                } else {
                                    uploadSuccessList.add(new GzUploadResultModel(avatarPngEntry.dbKey, true, file));
                                    if (progressCallback != null) {
                                        progressCallback.onProgress(totalFileLenth, uploadSuccessList.size());
                                    }
                                    countDownLatch.countDown();
                                }
                            } else {
                                monitorModels.add(new FileSignMonitorModel(avatarPngEntry.dbKey, "[uploadV2()-httpCodeNot200]"));
                                uploadFailureList.add(new GzUploadResultModel(avatarPngEntry.dbKey, false, file));
                                countDownLatch.countDown();
                            }
                        }

                        @Override
                        public void onFailure(retrofit2.Call<ResponseBody> call, Throwable t) {
                            monitorModels.add(new FileSignMonitorModel(avatarPngEntry.dbKey,
                                    String.format("[uploadV2()-onFailure] error:%s", Log.getStackTraceString(t))));
                            uploadFailureList.add(new GzUploadResultModel(avatarPngEntry.dbKey, false, file));
                            countDownLatch.countDown();
                        }
                    };

                    // The method applies to every file in this sign. PUT sends the raw file as
                    // octet-stream to signs.host, with the entry's headers, under its dbKey.
                    if (Objects.equals(signs.method, "PUT")) {
                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                        CloudRequestV2.getInstance().put(signs.host, avatarPngEntry.headers, avatarPngEntry.dbKey, requestBody).enqueue(apiCallback);
                    } else if (Objects.equals(signs.method, "POST")) {
                        // Without form values the POST cannot be built, so the file is counted
                        // down as not uploaded.
                        if (avatarPngEntry.values == null) {
                            monitorModels.add(new FileSignMonitorModel(avatarPngEntry.dbKey, "[uploadV2()] sign.values is null"));
                            countDownLatch.countDown();
                        } else {
                            List<MultipartBody.Part> parts = new ArrayList<>();
                            // Two form layouts are chosen by which credential is set: the
                            // KSSAccessKeyId/Policy/Signature set with a private acl, or a key
                            // plus token. The file part comes last in both.
                            if (!TextUtils.isEmpty(avatarPngEntry.values.kSSAccessKeyId)) {
                                addTextPart(parts, "KSSAccessKeyId", avatarPngEntry.values.kSSAccessKeyId);
                                addTextPart(parts, "Policy", avatarPngEntry.values.policy);
                                addTextPart(parts, "Signature", avatarPngEntry.values.signature);
                                addTextPart(parts, "key", avatarPngEntry.values.key);
                                addTextPart(parts, "acl", "private");

                                file2Part(parts, "file", file);
                            } else if (!TextUtils.isEmpty(avatarPngEntry.values.token)) {
                                addTextPart(parts, "key", avatarPngEntry.values.key);
                                addTextPart(parts, "token", avatarPngEntry.values.token);
                                file2Part(parts, "file", file);
                            }

                            CloudRequestV2.getInstance().post(signs.host, parts).enqueue(apiCallback);
                        }
                    } else {
                        monitorModels.add(new FileSignMonitorModel(avatarPngEntry.dbKey,
                                String.format("[uploadV2()] methodInvalid method:%s", signs.method)));
                        countDownLatch.countDown();
                    }
                } catch (Exception e) {
                    // Exceptions while building or enqueuing a request are logged, and this file's
                    // count is still released so the latch can reach zero.
                    monitorModels.add(new FileSignMonitorModel(avatarPngEntry.dbKey,
                            String.format("[uploadV2()-cloud-catch] error:%s", Log.getStackTraceString(e))));
                    countDownLatch.countDown();
                }
            } else {
                monitorModels.add(new FileSignMonitorModel(avatarPngEntry.dbKey,
                        String.format("[uploadV2()] fileNotExistOrCannotRead path:%s, exists:%s, canRead:%s",
                                file.getAbsolutePath(), file.exists(), file.canRead())));
                countDownLatch.countDown();
            }
        }

        // This blocks the calling thread until every file has counted down. An interrupt skips the
        // rest of the wait and goes straight to the result check.
        try {
            // 等待所有的文件上传
            countDownLatch.await();
        } catch (InterruptedException e) {
        }

        //非全部上传成功
        if (uploadSuccessList.size() != (localFileSignModels.size())) {
            // Files that never reached a request appear only in the monitor messages, not in
            // uploadFailureList. The message lists each monitor entry as a small JSON object.
            resultCallback.onFailure(uploadSuccessList, uploadFailureList,
                    -4000003, String.format("[uploadV2-failure] list:%s", monitorModels));
        } else {
            resultCallback.onSuccess(uploadSuccessList);
        }
    }


    /**
     * 回调协议，上传成功回调
     */
    private void uploadSuccessCallBack(UploadParamsV2 uploadParams,
                                       UploadSignsV2.AvatarPngEntry avatarPngEntry, UploadSyncCallback callback) {
        // Tells the server that one key finished uploading, through a POST with an empty body. The
        // outcome goes to UploadSyncCallback on OkHttp's thread.
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("login_type", String.valueOf(uploadParams.getLoginType()));
        paramsMap.put("appKey", uploadParams.getPrivate());
        paramsMap.put("signature", uploadParams.getSignature());
        paramsMap.put("app_id", String.valueOf(uploadParams.getBizId()));
        paramsMap.put("key", avatarPngEntry.dbKey);

        // Unlike the other requests, only one map is passed to getUrl here.
        String url = UploadRequestV2.getUrl(UploadRequestV2.getInstance().getHost() + UploadRequestV2.URL_PATH.UPLOAD_CALLBACK.path, paramsMap);
        RequestBody requestBody = RequestBody.create(null, "");

        Request request = new Request.Builder().url(url)
                .post(requestBody)
                .header("cookie", uploadParams.getCookie())
                .build();

        UploadRequestV2.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if ((response.isSuccessful()) && (response.code() == 200) && (response.body() != null)) {
                        String result = response.body().string();
                        JSONObject json = JSONObject.parseObject(result);
                        Map<String, Object> map = JSONObject.parseObject(json.toJSONString(), new TypeReference<Map<String, Object>>() {
                        });
                        // A missing "code" throws on toString() and is reported through the catch
                        // branch as a failure.
                        if ("200".equals(map.get("code").toString())) {
                            callback.onSuccess();
                        } else {
                            callback.onFail(String.format("[uploadSuccessCallBack-fail] bizCode:%s",
                                    map.get("code")));
                        }
                    } else {
                        // The response is closed before the HTTP code is read for the message.
                        response.close();
                        callback.onFail(String.format("[uploadSuccessCallBack-fail] httpCode(%s) Or bodyIsNull",
                                response.code()));
                    }
                } catch (Exception e) {
                    callback.onFail(String.format("[uploadSuccessCallBack-catch] error:%s",
                            Log.getStackTraceString(e)));
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFail(String.format("[uploadSuccessCallBack-onFailure] error:%s",
                        Log.getStackTraceString(e)));
            }
        });
    }

    private static void addTextPart(List<MultipartBody.Part> parts, String name, String text) {
        // Adds a plain-text form field with no filename, which is how the signature fields are
        // sent.
        parts.add(MultipartBody.Part.createFormData(name, null, RequestBody.create(MediaType.parse("text/plain"), text)));
    }

    private static void file2Part(List<MultipartBody.Part> parts, String name, File file) {
        // Unlike the text fields, the file part carries file.getName() as its filename and uses
        // the shared MEDIA_TYPE.
        RequestBody rb = RequestBody.create(MEDIA_TYPE, file);
        // 注意：上传文件使用 createFormData 方法，对应 form-data 参数
        parts.add(MultipartBody.Part.createFormData(name, file.getName(), rb));
    }

    /**
     * Pairs a caller's local path with the signed entry found for it, so the upload loop keeps
     * both the file and its dbKey.
     */
    private static final class FileSignModel {
        private final String localUri;
        private final UploadSignsV2.AvatarPngEntry avatarPngEntry;

        public FileSignModel(String localUri,
                             UploadSignsV2.AvatarPngEntry avatarPngEntry) {
            this.localUri = localUri;
            this.avatarPngEntry = avatarPngEntry;
        }
    }

    /**
     * Records why one file did not succeed. toString gives a JSON object with dbKey and message,
     * so the list prints readably in the failure message.
     */
    private static final class FileSignMonitorModel {
        private final String dbKey;
        private final String message;

        public FileSignMonitorModel(String dbKey, String message) {
            this.dbKey = dbKey;
            this.message = message;
        }

        @Override
        public String toString() {
            org.json.JSONObject jo = new org.json.JSONObject();
            try {
                jo.put("dbKey", dbKey);
                jo.put("message", message);
            } catch (JSONException e) {
            }
            return jo.toString();
        }
    }
}
