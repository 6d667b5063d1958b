/*
 * Helpers that turn Retrofit observables into plain data streams. request runs the call on the IO
 * scheduler, delivers results on the Android main thread, and unwraps each RemoteResponse. It
 * returns data when code is 0 and otherwise throws HttpRuntimeException carrying the server code
 * and message. CommonObserver sends every error through errorInfo, so subclasses only ever receive
 * HttpRuntimeException. errorInfo passes these business errors through unchanged, logs all other
 * errors to the monitor and maps common network exception types to fixed codes and messages.
 * IgnoreObserver discards all events.
 */
package com.cylavik.im.paysdk.paybase.network;

import com.alibaba.fastjson.JSONException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import retrofit2.HttpException;

import tech.cylavik.component.network.JGZMonitorRequest;

public class RequestUtil {

    //线程转化
    public static <T> ObservableTransformer<T, T> threadTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Because observeOn comes before the map in request, CommonFilter and the
                // observers run on the main thread, while the network call stays on the IO
                // scheduler.
                return upstream.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 接口转化为Rx.Observable
     */
    public static <T> Observable<T> request(Observable<RemoteResponse<T>> observable) {
        return observable.compose(RequestUtil.<RemoteResponse<T>>threadTransformer())
                .map(new RequestUtil.CommonFilter<T>());
    }

    //解析返回接口
    public static class CommonFilter<T> implements Function<RemoteResponse<T>, T> {
        @Override
        public T apply(RemoteResponse<T> baseResponse) throws HttpRuntimeException {
            // Code 0 means success. If data is null, RxJava 2's map raises NullPointerException,
            // which errorInfo turns into code -999.
            if (baseResponse.code == 0) {
                return baseResponse.data; //只返回数据实体
            }
            throw new HttpRuntimeException(baseResponse.code,
                    baseResponse.getMessage());
        }
    }

    public static class HttpRuntimeException extends RuntimeException {
        private int code;

        HttpRuntimeException(int code, String message) {
            super(message);
            this.code = code;
        }

        public int getCode() {
            return code;
        }
    }

    /**
     * Subclasses implement only success and error. The Disposable is not kept, so this observer
     * cannot cancel its own subscription.
     */
    public static abstract class CommonObserver<T> implements Observer<T> {

        @Override
        public void onSubscribe(Disposable d) {

        }


        @Override
        public void onNext(T value) {
            success(value);
        }

        @Override
        public void onError(Throwable e) {
            error(errorInfo(e));
        }


        @Override
        public void onComplete() {

        }

        public abstract void success(T data);

        public abstract void error(HttpRuntimeException exception);
    }
    public static class IgnoreObserver<T> implements Observer<T> {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(T value) {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    }
    /**
     * The order of the checks matters. Business errors thrown by CommonFilter come back unchanged
     * and are not logged, and only the first matching type decides the code.
     */
    private static HttpRuntimeException errorInfo(Throwable throwable) {
        if (throwable instanceof HttpRuntimeException) {
            return (HttpRuntimeException) throwable;
        }

        // Every other throwable is reported before mapping, and its message may be null.
        JGZMonitorRequest.getInstance()
                .postErrorLog("zc_request", "RequestUtil errorInfo", throwable.getMessage());

        if (throwable instanceof HttpException) {
            // Keeps the HTTP status as the code, so a 404 response becomes code 404 with "(404)"
            // in its message.
            int httpCode = ((HttpException) throwable).code();
            return new HttpRuntimeException(httpCode, "网络请求Http错误(" + httpCode + ")");
        }
        if (throwable instanceof UnknownHostException) {
            return new HttpRuntimeException(-1, "网络请求域名解析异常(-1)");
        }
        if (throwable instanceof JSONException) {
            return new HttpRuntimeException(-2, "网络请求数据解析异常(-2)");
        }
        if (throwable instanceof SocketTimeoutException) {
            return new HttpRuntimeException(-1, "网络请求超时(-3)");
        }
        if (throwable instanceof SSLException) {
            return new HttpRuntimeException(-1, "网络请求安全校验异常(-5)");
        }
        if (throwable instanceof ConnectException) {
            return new HttpRuntimeException(-1, "网络请求连接异常(-6)");
        }

        // Anything not matched above, such as a NullPointerException, ends up here.
        return new HttpRuntimeException(-999, "网络请求未知错误(-9)");
    }
}
