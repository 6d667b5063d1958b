/*
 * Collects per-call OkHttp metrics. Each lifecycle callback stores a wall-clock stamp or adds a
 * byte count into instance fields, and callEnd or callFailed turns these into a NetTrack handed to
 * APMManager. A success is reported only when Cache-Control is absent or contains max-age=0,
 * no-cache or no-store, the stamps pass isValid, and no span is negative. A failure is reported
 * unless the call was canceled or there is no network. Five report hosts are skipped, and nothing
 * is added unless the net task is running and APM is enabled.
 */
package com.cylavik.apm.capture.listener;

import android.text.TextUtils;

import com.cylavik.apm.APMManager;
import com.cylavik.apm.Manager;
import com.cylavik.apm.cloudconfig.CylavikApmConfigManager;
import com.cylavik.apm.tasks.ITask;
import com.cylavik.apm.tasks.TaskManager;
import com.cylavik.apm.track.NetTrack;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Connection;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.HttpUrl;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

public class APMEventListener extends EventListener {

    /**
     * Builds a new listener for every Call, so the stamps and counters below belong to a single
     * call.
     */
    public static final Factory FACTORY = new Factory() {
        @Override
        public EventListener create(Call call) {
            return new APMEventListener();
        }
    };

    /**
     * Matches path segments made only of digits, such as "123", but not "12a" or an empty segment.
     */
    private static final Pattern GROUP_NUMBER_PATTERN = Pattern.compile("^[0-9]+$");

    /**
     * The request Cache-Control header and the directives isNotCached looks for in it.
     */
    public static final String CACHE_CONTROL_NO_CACHE = "no-cache";
    public static final String CACHE_CONTROL_NO_STORE = "no-store";
    public static final String CACHE_CONTROL = "Cache-Control";
    public static final String CACHE_CONTROL_MAX_AGE_ZERO = "max-age=0";

    /**
     * Stamps come from System.currentTimeMillis(). A value of 0 means the event was not seen;
     * isValid relies on this and clearTmp restores it.
     */
    private long callStart;

    private long dnsStart;
    private long dnsEnd;

    private long connectStart;
    private long connectEnd;

    private long sslStart;
    private long sslEnd;

    private long requestHeaderStart;
    private long requestHeaderEnd;

    private long requestBodyStart;
    private long requestBodyEnd;

    private long responseHeaderStart;
    private long responseHeaderEnd;

    private long responseBodyStart;
    private long responseBodyEnd;

    /**
     * Running byte totals: sent counts request headers plus body, received counts response headers
     * plus body. clearTmp does not reset them.
     */
    private long mSendByte;
    private long mReceiveByte;

    private String mMethod;
    private String mDomain;
    private int mRespsoneCode;
    private String mResponseMsg;

    /**
     * These defaults stay in place when no response headers ever arrive.
     */
    public APMEventListener() {
        mRespsoneCode = 200;
        mResponseMsg = "";
    }

    @Override
    public void callStart(Call call) {
        super.callStart(call);
        callStart = System.currentTimeMillis();
        if (call != null) {
            mMethod = call.request().method();
        }
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        super.dnsStart(call, domainName);
        dnsStart = System.currentTimeMillis();
        // The domain comes from the request URL's host, not from the domainName argument.
        mDomain = getDomain(call);
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);
        dnsEnd = System.currentTimeMillis();

    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        super.connectStart(call, inetSocketAddress, proxy);
        connectStart = System.currentTimeMillis();
        // The method is set here as well as in callStart. This call does not check call for null.
        mMethod = call.request().method();
    }

    @Override
    public void secureConnectStart(Call call) {
        super.secureConnectStart(call);
        sslStart = System.currentTimeMillis();
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        super.secureConnectEnd(call, handshake);
        sslEnd = System.currentTimeMillis();
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        connectEnd = System.currentTimeMillis();
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        // A failed attempt also sets connectEnd, so the pair is complete. A later connectStart
        // overwrites the start, so only the last attempt's span counts.
        connectEnd = System.currentTimeMillis();
    }

    @Override
    public void connectionAcquired(Call call, Connection connection) {
        super.connectionAcquired(call, connection);
    }

    @Override
    public void connectionReleased(Call call, Connection connection) {
        super.connectionReleased(call, connection);
    }

    @Override
    public void requestHeadersStart(Call call) {
        super.requestHeadersStart(call);
        requestHeaderStart = System.currentTimeMillis();
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        super.requestHeadersEnd(call, request);
        requestHeaderEnd = System.currentTimeMillis();

        // Byte counts accumulate over every header and body event in the call, while each stamp
        // keeps only its latest value.
        mSendByte += request.headers().byteCount();
    }

    @Override
    public void requestBodyStart(Call call) {
        super.requestBodyStart(call);
        requestBodyStart = System.currentTimeMillis();
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        super.requestBodyEnd(call, byteCount);
        requestBodyEnd = System.currentTimeMillis();

        mSendByte += byteCount;
    }

    @Override
    public void responseHeadersStart(Call call) {
        super.responseHeadersStart(call);
        responseHeaderStart = System.currentTimeMillis();
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        super.responseHeadersEnd(call, response);
        responseHeaderEnd = System.currentTimeMillis();

        mReceiveByte += response.headers().byteCount();
        // A later response overwrites the code and message, so the last response's status is the
        // one reported.
        mRespsoneCode = response.code();
        mResponseMsg = response.message() == null ? "" : response.message();
    }

    @Override
    public void responseBodyStart(Call call) {
        super.responseBodyStart(call);
        responseBodyStart = System.currentTimeMillis();
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        super.responseBodyEnd(call, byteCount);
        responseBodyEnd = System.currentTimeMillis();

        mReceiveByte += byteCount;
    }

    @Override
    public void callEnd(Call call) {
        super.callEnd(call);

        // Requests whose Cache-Control allows cached responses produce no record.
        if (isNotCached(call.request())) {
            trackNetSuccess(call);
        }
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        super.callFailed(call, ioe);

        // Canceled calls, and failures while APMManager reports no network, are not recorded.
        if (!call.isCanceled() && APMManager.getInstance().hasNetWork()) {
            trackNetError(call, ioe);
        }

    }

    /**
     * 网络请求成功回来时,统计网络请求的各项指标
     */
    private void trackNetSuccess(Call call) {
        // The domain is read again here because dnsStart does not run when a pooled connection is
        // reused.
        mDomain = getDomain(call);

        if (!isValid()) {
            return;
        }

        // The total runs from callStart until now. For example, a start at 1000 and an end at 1350
        // gives 350 ms.
        long taskTotal = System.currentTimeMillis() - callStart;
        long taskDnsLookUp = dnsEnd - dnsStart;
        long taskConnect = connectEnd - connectStart;
        long taskSslConnect = sslEnd - sslStart;
        // Header span plus body span. For example, headers from 10 to 12 and a body from 12 to 20
        // give 2 + 8 = 10. A request without a body has both body stamps at 0 and adds nothing.
        long taskRequest = requestHeaderEnd - requestHeaderStart + requestBodyEnd - requestBodyStart;
        long taskResponse = responseHeaderEnd - responseHeaderStart + responseBodyEnd - responseBodyStart;
        String url = getApiName(call.request());

        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(mDomain)) {
            return;
        }

        //去除域名的url
        String apiName = "";
        if (!TextUtils.isEmpty(mDomain)) {
            apiName = url.substring(url.indexOf(mDomain) + mDomain.length());
        } else {
            return;
        }

        // Any negative span, negative byte count or empty field drops the whole record. The
        // response check uses only the body span.
        if (taskTotal < 0 || taskDnsLookUp < 0 || taskConnect < 0 || taskSslConnect < 0 || taskRequest < 0 || responseBodyEnd - responseBodyStart < 0
                || mReceiveByte < 0 || mSendByte < 0 || TextUtils.isEmpty(url) || TextUtils.isEmpty(mDomain)
                || TextUtils.isEmpty(apiName) || TextUtils.isEmpty(mMethod)) {
            return;
        }

        //排除对上传数据的网络监控
        if (!mDomain.equals("dev-apm-report.example") && !mDomain.equals("apm-report-pre.example") && !mDomain.equals("mobile-test.example") && !mDomain.equals("mobile.example") && !mDomain.equals("apm-report.example")) {
            if (isNetworkTaskRunning()) {
                // mRespsoneCode starts at 200 and then holds the HTTP status. This branch records
                // full timings for any positive code, and the else branch stores the message with
                // zeroed timings and bytes.
                if (mRespsoneCode > 0) {
                    NetTrack netTrack = new NetTrack(url, "ok", mRespsoneCode, taskTotal, taskDnsLookUp, taskConnect, taskSslConnect, taskRequest, taskResponse, mDomain, apiName, mMethod, mReceiveByte, mSendByte);
                    APMManager.getInstance().addTrack(netTrack);

                } else {
                    NetTrack netTrack = new NetTrack(url, mResponseMsg, mRespsoneCode, 0, 0, 0, 0, 0, 0, mDomain, apiName, mMethod, 0, 0);
                    APMManager.getInstance().addTrack(netTrack);
                }
            }
        }


        // Reached only when no earlier return fired. It zeroes the stamps but not the byte totals,
        // method, domain or response code.
        clearTmp();
    }

    /**
     * 对网络异常进行异常统计
     */
    private void trackNetError(Call call, Exception e) {
        // Failures are keyed by host and trimmed URL the same way as successes, but need no timing
        // checks.
        mDomain = getDomain(call);

        String url = getApiName(call.request());

        //去除域名的url
        String apiName = "";
        if (!TextUtils.isEmpty(mDomain)) {
            apiName = url.substring(url.indexOf(mDomain) + mDomain.length());
        } else {
            return;
        }

        if (mDomain.equals("dev-apm-report.example") || mDomain.equals("apm-report-pre.example") || mDomain.equals("mobile-test.example") || mDomain.equals("mobile.example") || mDomain.equals("apm-report.example")) {
        } else {
            if (isNetworkTaskRunning()) {
                // A failure is stored with code -1, the exception's message, and zero timings and
                // bytes.
                NetTrack netTrack = new NetTrack(url, e.getMessage(), -1, 0, 0, 0, 0, 0, 0, mDomain, apiName, mMethod, 0, 0);
                APMManager.getInstance().addTrack(netTrack);
            }
        }

    }

    private void clearTmp() {
        callStart = 0;
        dnsStart = 0;
        dnsEnd = 0;
        connectStart = 0;
        connectEnd = 0;
        sslStart = 0;
        sslEnd = 0;
        requestHeaderStart = 0;
        requestHeaderEnd = 0;
        requestBodyStart = 0;
        requestBodyEnd = 0;
        responseHeaderStart = 0;
        responseHeaderEnd = 0;
        responseBodyStart = 0;
        responseBodyEnd = 0;
    }

    /**
     * 判断是否是缓存请求
     */
    private boolean isNotCached(Request request) {

        // Defaults to true, so a missing header counts as not cached. For example, "no-cache" also
        // gives true, while "max-age=60" gives false.
        boolean notCached = true;
        if (request != null && request.headers() != null && request.headers().get(CACHE_CONTROL) != null) {
            String reqCacheControl = request.headers().get(CACHE_CONTROL);
            if (!reqCacheControl.contains(CACHE_CONTROL_MAX_AGE_ZERO) && !reqCacheControl.contains(CACHE_CONTROL_NO_CACHE) &&
                    !reqCacheControl.contains(CACHE_CONTROL_NO_STORE)) {
                notCached = false;
            }
        }

        return notCached;

    }

    private String getDomain(Call call) {
        if (call != null) {
            Request request = call.request();
            if (request != null) {
                HttpUrl httpUrl = request.url();
                if (httpUrl != null) {
                    // Returns the host through java.net.URL. The method falls back to "" when any
                    // link is null.
                    return httpUrl.url().getHost();
                }
            }
        }
        return "";
    }

    /**
     *
     * 获取request 接口的完整链接,并根据规则对链接进行裁剪
     */

    public String getApiName(Request request) {
        StringBuilder urlBuilder = new StringBuilder();
        String url = request.url().toString();
        int index = url.indexOf("?");
        if (index > 0) {
            url = url.substring(0, index);
        }
        urlBuilder.append(url);

        // When config supplies both a regex and a target, every match is rewritten to the target.
        // Otherwise, numeric path segments are replaced.
        if (!TextUtils.isEmpty(CylavikApmConfigManager.getInstance().getCylavikApmConfigData().configCollection.mNet.regex) && !TextUtils.isEmpty(CylavikApmConfigManager.getInstance().getCylavikApmConfigData().configCollection.mNet.target)) {

            Pattern pattern = Pattern.compile(CylavikApmConfigManager.getInstance().getCylavikApmConfigData().configCollection.mNet.regex);
            Matcher matcher = pattern.matcher(urlBuilder.toString());

            if (matcher.find()) {
                matcher = pattern.matcher(urlBuilder.toString());
                // replaceAll rewrites every match in the query-free URL, not only the first.
                urlBuilder = new StringBuilder(matcher.replaceAll(CylavikApmConfigManager.getInstance().getCylavikApmConfigData().configCollection.mNet.target));
            }
        } else {

            int pathStart = url.indexOf('/', url.indexOf("://") + 3);
            String encodedPath = request.url().encodedPath();
            StringBuilder pathBuilder = new StringBuilder();
            for (String segment : request.url().encodedPathSegments()) {
                pathBuilder.append('/');
                if (GROUP_NUMBER_PATTERN.matcher(segment).matches()) {
                    // Only the numeric path segment itself is swapped, e.g.
                    // "/car/123/detail" becomes "/car/{id}/detail".
                    pathBuilder.append("{id}");
                } else {
                    pathBuilder.append(segment);
                }
            }
            url = url.substring(0, pathStart) + pathBuilder + url.substring(pathStart + encodedPath.length());
            urlBuilder = new StringBuilder(url);
        }

        return urlBuilder.toString();
    }

    /**
     * 判断启动网络监控,就会进行数据采集
     */
    public static boolean isNetworkTaskRunning() {
        // With no TaskManager yet, nothing is collected.
        TaskManager mTaskManager = Manager.getInstance().getTaskManager();
        if (mTaskManager == null) {
            return false;
        }

        ITask task = mTaskManager.getTask("net");
        // All three must hold: a "net" task exists, that task reports it can work, and the cloud
        // config enables APM.
        return task != null && task.isCanWork() && CylavikApmConfigManager.getInstance().getCylavikApmConfigData().isApmEnable;
    }

    /**
     * 判断开始时间和结束时间是否为异常数据
     */
    private boolean isValid() {
        // callStart must be set, and each listed stamp pair must be both zero or both nonzero. A
        // phase that never ran, such as DNS on a reused connection, passes, while a phase with
        // only one stamp fails.
        return callStart != 0
                && (0 != dnsStart || 0 == dnsEnd)
                && (0 != dnsEnd || 0 == dnsStart)

                && (0 != connectStart || 0 == connectEnd)
                && (0 != connectEnd || 0 == connectStart)

                && (0 != sslStart || 0 == sslEnd)
                && (0 != sslEnd || 0 == sslStart)

                && (0 != requestHeaderStart || 0 == requestHeaderEnd)
                && (0 != requestHeaderEnd || 0 == requestHeaderStart)

                && (0 != requestBodyStart || 0 == requestBodyEnd)
                && (0 != requestBodyEnd || 0 == requestBodyStart)

                && (0 != responseHeaderStart || 0 == responseBodyEnd)
                && (0 != responseBodyEnd || 0 == responseBodyStart)

                && (0 != responseBodyStart || 0 == responseBodyEnd)
                && (0 != responseBodyEnd || 0 == responseBodyStart);
    }


}
