/*
 * Fetches and caches, per bizId, the GrayModel that the server returns for an app id. Callers
 * build a GrayConfig through its Builder and pass it to requestGrayParam on the singleton. A
 * cached model goes straight to the config's callback; otherwise getGray sends an asynchronous GET
 * through the shared OkHttp client of UploadRequestV2. A successful response is parsed, stored in
 * the shared synchronized map and then reported, so later calls for the same bizId skip the
 * network. Results reach the caller only through the callback, never as a return value.
 */
package com.torsavex.awesome.file.upload2.gray;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.torsavex.awesome.file.upload2.callback.GetGrayCallBack;
import com.torsavex.awesome.file.upload2.log.UploadLogger;
import com.torsavex.awesome.file.upload2.model.GrayModel;
import com.torsavex.awesome.file.upload2.network.UploadRequestV2;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 灰度校验，判断是否为灰度对象
 *
 */
public class GrayService implements UploadLogger {
    /**
     * 缓存应用生效的灰度模型
     */
    private final Map<String, GrayModel> mGrayModelMap = Collections.synchronizedMap(new HashMap<>());

    private GrayService() {
    }

    /**
     * Holder idiom: INSTANCE is created when the JVM first initializes this class, which happens
     * on the first getInstance call, so creation is lazy and thread-safe without explicit locking.
     */
    private static final class SingletonHolder {
        private static final GrayService INSTANCE = new GrayService();
    }

    public static GrayService getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 获取灰度参数
     */
    public void requestGrayParam(GrayConfig grayConfig) {
        // On a cache hit the callback runs synchronously on the caller's thread; on a miss it runs
        // later on an OkHttp worker thread, so callers cannot assume either thread. Two calls for
        // the same bizId made before the first response arrives each send their own request, and
        // the later response replaces the cached model.
        GrayModel grayModel = mGrayModelMap.get(grayConfig.bizId);
        if (grayModel != null) {
            grayConfig.getGrayCallBack.onSuccess(grayModel);
        } else {
            // This anonymous callback only forwards both outcomes to the config's callback; the
            // caching happens inside getGray, before onSuccess is called.
            getGray(grayConfig, new GetGrayCallBack() {
                @Override
                public void onSuccess(GrayModel model) {
                    grayConfig.getGrayCallBack.onSuccess(model);
                }

                @Override
                public void onFail(String msg) {
                    grayConfig.getGrayCallBack.onFail(msg);
                }
            });
        }
    }

    /**
     * 获取灰度模型数据
     */
    private void getGray(GrayConfig grayConfig, GetGrayCallBack getGrayCallBack) {
        Map<String, String> params = new HashMap<>();
        Map<String, String> headParams = new HashMap<>();
        // login_type and app_id go in the query map, and appKey and signature go in the header
        // map; both maps are passed to UploadRequestV2.getUrl together with the host and the
        // UPLOAD_BOS_Status path to build the request URL.
        params.put("login_type", String.valueOf(grayConfig.loginType));
        params.put("app_id", grayConfig.bizId);
        headParams.put("appKey", grayConfig.appKey);
        headParams.put("signature", grayConfig.signature);
        String url = UploadRequestV2.getUrl(UploadRequestV2.getInstance().getHost()+UploadRequestV2.URL_PATH.UPLOAD_BOS_Status.path, params, headParams);
        // The cookie header comes from GrayConfig.getCookie, whose form depends on loginType.
        Request request = new Request.Builder()
                .url(url)
                .header("cookie", grayConfig.getCookie())
                .get()
                .build();

        UploadRequestV2.getInstance().getClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                getGrayCallBack.onFail(String.format("[getGray-onFailure] error:%s", e.getMessage()));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // Success needs HTTP 200 and a body; any other status, or a missing body, is
                    // reported through onFail with the HTTP code.
                    if (response.isSuccessful() && response.code() == 200) {
                        if (response.body() != null) {
                            String originData = response.body().string();
                            Map<String, Object> result = JSONObject.parseObject(originData, new TypeReference<Map<String, Object>>() {
                            });
                            getUploadLogger().i(String.format("[getGray()] originData:%s", originData));
                            // The JSON's own "code" field must also be 200. A missing code becomes
                            // the string "null", so Integer.valueOf throws NumberFormatException,
                            // and the catch block turns that into onFail; malformed JSON takes the
                            // same path.
                            if (Objects.equals(Integer.valueOf(String.valueOf(result.get("code"))), 200)) {
                                // The "data" field is turned back into a string with
                                // String.valueOf and parsed into a GrayModel. The model is cached
                                // before onSuccess, so a call made from inside the callback
                                // already hits the cache.
                                GrayModel grayModel = JSONObject.parseObject(String.valueOf(result.get("data")), GrayModel.class);
                                mGrayModelMap.put(grayConfig.bizId, grayModel);
                                getGrayCallBack.onSuccess(grayModel);
                            } else {
                                getGrayCallBack.onFail(String.format("[getGray] 调用uploadBosStatus接口失败, originData:%s", originData));
                            }
                        } else {
                            getGrayCallBack.onFail(String.format("[getGray] 调用uploadBosStatus接口失败, httpCode(%s)", response.code()));
                        }
                    } else {
                        getGrayCallBack.onFail(String.format("[getGray] 调用uploadBosStatus接口失败, httpCode(%s)", response.code()));
                    }
                } catch (Exception e) {
                    getGrayCallBack.onFail(String.format("[getGray-catch] 调用uploadBosStatus接口失败. error:%s", e.getMessage()));
                } finally {
                    // The finally block closes the body on every path, including after an
                    // exception, so the response's resources are released.
                    if (response.body() != null) {
                        response.body().close();
                    }
                }
            }
        });
    }

    /**
     * 配置信息
     */
    public static class GrayConfig {
        private final String bizId;
        private final String token;
        private final String appKey;
        private final String signature;
        private final int loginType;
        private final GetGrayCallBack getGrayCallBack;

        public GrayConfig(String bizId, String token, String appKey, String signature, int loginType, GetGrayCallBack getGrayCallBack) {
            this.bizId = bizId;
            this.token = token;
            this.appKey = appKey;
            this.signature = signature;
            this.loginType = loginType;
            this.getGrayCallBack = getGrayCallBack;
        }

        /**
         * Builds the cookie value from the token. loginType 1 and 2 each put their own cookie name
         * and "=" in front of the token, and any other value sends the token as it is; e.g.
         * loginType 2 with token "abc" gives "CHDSSO=abc".
         */
        public String getCookie() {
            if (loginType == 1) {
                return "GUAZISSO=" + token;
            } else if (loginType == 2) {
                return "CHDSSO=" + token;
            } else {
                return token;
            }
        }

        /**
         * The constructor requires bizId, token and loginType; appKey and signature stay null
         * unless they are set.
         */
        public static class Builder {
            private String bizId;
            private String token;
            private String appKey;
            private String signature;
            private int loginType;
            private GetGrayCallBack getGrayCallBack;

            public Builder(String bizId, String token, int loginType) {
                this.bizId = bizId;
                this.token = token;
                this.loginType = loginType;
            }

            public Builder setAppKey(String appKey) {
                this.appKey = appKey;
                return this;
            }

            public Builder setSignature(String signature) {
                this.signature = signature;
                return this;
            }


            public Builder setGetGrayCallBack(GetGrayCallBack getGrayCallBack) {
                this.getGrayCallBack = getGrayCallBack;
                return this;
            }

            public GrayConfig build() {
                // A missing callback is replaced by the no-op DefaultGrayCallback, so
                // requestGrayParam can call the callback without null checks.
                return new GrayConfig(bizId, token, appKey, signature, loginType, getGrayCallBack == null ? new DefaultGrayCallback() : getGrayCallBack);
            }
        }
    }

    /**
     * Ignores both outcomes. With it, a successful request still fills the cache, but its result
     * goes nowhere.
     */
    private static class DefaultGrayCallback implements GetGrayCallBack {
        @Override
        public void onSuccess(GrayModel model) {

        }

        @Override
        public void onFail(String msg) {

        }
    }
}
