package com.mobile.base.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Base of the components' API clients: builds requests and sends them with the headers of
 * getDefaultHeader.
 */
public abstract class BaseController {

    public interface RequestCallback<T> {
        void onSuccess(T data);

        /**
         * @param errCode the response's code, BaseProtocol.ERROR_NETWORK, ERROR_JSON or the HTTP status
         */
        void onFail(T data, int errCode);
    }

    /**
     * Parses an answer into its protocol and calls the callback on the main thread.
     */
    public static class ResponseHandler<T extends BaseProtocol> implements Callback {
        private static final Handler MAIN = new Handler(Looper.getMainLooper());

        private final RequestCallback<T> callback;
        private final T protocol;

        public ResponseHandler(RequestCallback<T> callback, T protocol) {
            this.callback = callback;
            this.protocol = protocol;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            protocol.setError(BaseProtocol.ERROR_NETWORK, e.getMessage());
            deliver(false);
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            boolean success;
            try (ResponseBody body = response.body()) {
                if (response.isSuccessful()) {
                    success = protocol.parseFromJSON(body == null ? "" : body.string());
                } else {
                    protocol.setError(response.code(), response.message());
                    success = false;
                }
            } catch (IOException e) {
                protocol.setError(BaseProtocol.ERROR_NETWORK, e.getMessage());
                success = false;
            }
            deliver(success);
        }

        private void deliver(final boolean success) {
            if (callback == null) {
                return;
            }
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    if (success) {
                        callback.onSuccess(protocol);
                    } else {
                        callback.onFail(protocol, protocol.status);
                    }
                }
            });
        }
    }

    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    protected Context mContext;

    public void init(Context context) {
        mContext = context == null ? null : context.getApplicationContext();
    }

    protected abstract Map<String, String> getDefaultHeader();

    protected BaseRequest getDefaultBaseRequest(String url) {
        return new BaseRequest(url);
    }

    protected NetworkRequest getBaseClientWithHeader() {
        return new NetworkRequest(CLIENT, getDefaultHeader());
    }
}
