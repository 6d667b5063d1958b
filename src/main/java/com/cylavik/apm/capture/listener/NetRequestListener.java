/*
 * Times each phase of an OkHttp call and reports it to APMManager as a NetTrack. callStart creates
 * a TrackTime record in mSparseArray, keyed by the call's hash code. Each later phase callback
 * looks that record up and stamps a wall-clock time, or adds byte counts, only when the stored
 * call equals the incoming one. callEnd and callFailed funnel into trackEnd, which removes the
 * record and builds either a success or an error track. A call whose callStart was never seen by
 * this listener is silently ignored by every other callback.
 */
package com.cylavik.apm.capture.listener;

import android.text.TextUtils;
import android.util.SparseArray;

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
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 网络请求监听
 */
public class NetRequestListener extends EventListener {
    /**
     * Live timing records keyed by Call.hashCode(). An entry is added in callStart and removed
     * in trackEnd, or in callFailed when the failure is not recorded.
     */
    private SparseArray<TrackTime> mSparseArray = new SparseArray<TrackTime>() {
        // Making get, put and delete synchronized on the array itself serializes access from
        // callbacks of different calls that run concurrently, since SparseArray has no locking of
        // its own.
        @Override
        public synchronized TrackTime get(int key) {
            return super.get(key);
        }

        @Override
        public synchronized void put(int key, TrackTime value) {
            super.put(key, value);
        }

        @Override
        public synchronized void delete(int key) {
            super.delete(key);
        }
    };

    /**
     * Matches a path segment made only of ASCII digits; getApiName uses it to collapse numeric
     * ids.
     */
    private Pattern numberPattern = Pattern.compile("^[0-9]+$");

    /**
     * Header name read by isNotCached.
     */
    public static final String CACHE_CONTROL = "Cache-Control";
    /**
     * Exact substring that isNotCached looks for in a request's Cache-Control value.
     */
    public static final String PUBLIC_MAX_AGE_ZERO = "public, max-age=0";

    /**
     * Per-call record of millisecond timestamps and running byte totals. Any phase that never
     * fires keeps its timestamp at 0, so its duration computes as 0 when both ends are missing.
     */
    private class TrackTime {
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
        private long mSendByte;
        private long mReceiveByte;
        /**
         * Kept so lookups can reject a different call that happens to share the same hash-code
         * key.
         */
        private Call call;
        private String mDomain;
        private String mMethod;
    }

    public NetRequestListener() {
    }

    @Override
    public void callStart(Call call) {
        super.callStart(call);
        // This is the only place a record is created, so every other callback depends on callStart
        // having run first.
        TrackTime trackTime = new TrackTime();
        trackTime.call = call;
        trackTime.callStart = System.currentTimeMillis();
        trackTime.mMethod = call.request().method();
        // Seeds the domain from the URL host; dnsStart may replace it with the name actually
        // resolved.
        trackTime.mDomain = call.request().url().host();
        mSparseArray.put(call.hashCode(), trackTime);
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        super.dnsStart(call, domainName);
        TrackTime trackTime = mSparseArray.get(call.hashCode());
        // Requiring equals as well as a matching key keeps a hash collision between two live calls
        // from stamping the wrong record.
        if (trackTime != null && trackTime.call.equals(call)) {
            trackTime.dnsStart = System.currentTimeMillis();
            // Overwrites the host taken in callStart, so mDomain reflects the last DNS lookup for
            // this call.
            trackTime.mDomain = domainName;
        }
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);
        TrackTime trackTime = mSparseArray.get(call.hashCode());
        if (trackTime != null && trackTime.call.equals(call)) {
            trackTime.dnsEnd = System.currentTimeMillis();
        }
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        super.connectStart(call, inetSocketAddress, proxy);
        TrackTime trackTime = mSparseArray.get(call.hashCode());
        if (trackTime != null && trackTime.call.equals(call)) {
            trackTime.connectStart = System.currentTimeMillis();
            // Re-reads the method here as well as in callStart.
            trackTime.mMethod = call.request().method();
        }
    }

    @Override
    public void secureConnectStart(Call call) {
        super.secureConnectStart(call);
        TrackTime trackTime = mSparseArray.get(call.hashCode());
        if (trackTime != null && trackTime.call.equals(call)) {
            trackTime.sslStart = System.currentTimeMillis();
        }
    }

    @Override
    public void secureConnectEnd(Call call, Handshake handshake) {
        super.secureConnectEnd(call, handshake);
        TrackTime trackTime = mSparseArray.get(call.hashCode());
        if (trackTime != null && trackTime.call.equals(call)) {
            trackTime.sslEnd = System.currentTimeMillis();
        }
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        TrackTime trackTime = mSparseArray.get(call.hashCode());
        if (trackTime != null && trackTime.call.equals(call)) {
            trackTime.connectEnd = System.currentTimeMillis();
        }
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, Protocol protocol, IOException ioe) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        TrackTime trackTime = mSparseArray.get(call.hashCode());
        if (trackTime != null && trackTime.call.equals(call)) {
            // Closes the connect span even on failure. If OkHttp retries another route, its
            // connectStart overwrites the start time, so only the last attempt is measured.
            trackTime.connectEnd = System.currentTimeMillis();
        }
    }

    /**
     * Connection acquisition and release are not timed.
     */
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
        TrackTime trackTime = mSparseArray.get(call.hashCode());
        if (trackTime != null && trackTime.call.equals(call)) {
            trackTime.requestHeaderStart = System.currentTimeMillis();
        }
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        super.requestHeadersEnd(call, request);
        TrackTime trackTime = mSparseArray.get(call.hashCode());
        if (trackTime != null && trackTime.call.equals(call)) {
            trackTime.requestHeaderEnd = System.currentTimeMillis();
            // Header bytes accumulate with requestBodyEnd's count, so mSendByte is headers plus
            // body.
            trackTime.mSendByte = trackTime.mSendByte + request.headers().byteCount();
        }
    }

    @Override
    public void requestBodyStart(Call call) {
        super.requestBodyStart(call);
        TrackTime trackTime = mSparseArray.get(call.hashCode());
        if (trackTime != null && trackTime.call.equals(call)) {
            trackTime.requestBodyStart = System.currentTimeMillis();
        }
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        super.requestBodyEnd(call, byteCount);
        TrackTime trackTime = mSparseArray.get(call.hashCode());
        if (trackTime != null && trackTime.call.equals(call)) {
            trackTime.requestBodyEnd = System.currentTimeMillis();
            // byteCount is the body length OkHttp reports as written.
            trackTime.mSendByte = trackTime.mSendByte + byteCount;
        }
    }

    @Override
    public void responseHeadersStart(Call call) {
        super.responseHeadersStart(call);
        TrackTime trackTime = mSparseArray.get(call.hashCode());
        if (trackTime != null && trackTime.call.equals(call)) {
            trackTime.responseHeaderStart = System.currentTimeMillis();
        }
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        super.responseHeadersEnd(call, response);
        TrackTime trackTime = mSparseArray.get(call.hashCode());
        if (trackTime != null && trackTime.call.equals(call)) {
            trackTime.responseHeaderEnd = System.currentTimeMillis();
            // Response header bytes are added to the body bytes from responseBodyEnd.
            trackTime.mReceiveByte = trackTime.mReceiveByte + response.headers().byteCount();
        }
    }

    @Override
    public void responseBodyStart(Call call) {
        super.responseBodyStart(call);
        TrackTime trackTime = mSparseArray.get(call.hashCode());
        if (trackTime != null && trackTime.call.equals(call)) {
            trackTime.responseBodyStart = System.currentTimeMillis();
        }
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        super.responseBodyEnd(call, byteCount);
        TrackTime trackTime = mSparseArray.get(call.hashCode());
        if (trackTime != null && trackTime.call.equals(call)) {
            trackTime.responseBodyEnd = System.currentTimeMillis();
            trackTime.mReceiveByte = trackTime.mReceiveByte + byteCount;
        }
    }

    @Override
    public void callEnd(Call call) {
        super.callEnd(call);
        // A null exception tells trackEnd that this is a success.
        trackEnd(call, null);
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        super.callFailed(call, ioe);
        // A cancelled call, or a failure while APMManager reports no network, discards the record
        // without reporting, so these cases never count as errors.
        if (call.isCanceled() || !APMManager.getInstance().hasNetWork()) {
            TrackTime trackTime = mSparseArray.get(call.hashCode());
            if (trackTime != null && trackTime.call.equals(call)) {
                mSparseArray.delete(call.hashCode());
            }
            return;
        }
        trackEnd(call, ioe);
    }

    /**
     * Terminal step shared by callEnd and callFailed. Deleting the record before reporting means a
     * second terminal event for the same call finds nothing and returns early.
     */
    private void trackEnd(Call call, IOException ioe) {
        if (call == null) return;
        int key = call.hashCode();
        TrackTime trackTime = mSparseArray.get(key);
        if (trackTime == null || !trackTime.call.equals(call)) {
            return;
        }
        mSparseArray.delete(key);
        if (ioe == null) {
            // Successes are reported only when isNotCached accepts the request; errors are
            // reported whatever the cache headers say.
            if (isNotCached(call.request())) {
                trackNetSuccess(trackTime, call);
            }
        } else {
            trackNetError(trackTime, call, ioe);
        }

    }

    /**
     * 请求成功
     */
    private void trackNetSuccess(TrackTime trackTime, Call call) {
        // Total time runs from callStart to now, so it includes any time spent between callEnd and
        // this line.
        long totalTime = System.currentTimeMillis() - trackTime.callStart;
        // A phase that started but never ended gives a negative value. For example, dnsStart=1000
        // and dnsEnd=0 gives -1000, and the check below drops the whole track.
        long dnsTime = trackTime.dnsEnd - trackTime.dnsStart;

        long connectTime = trackTime.connectEnd - trackTime.connectStart;
        long sslTime = trackTime.sslEnd - trackTime.sslStart;

        // Header and body spans are summed. For example, headers from 100 to 105 and a body from
        // 105 to 120 give 5 + 15 = 20 ms.
        long requestTime = trackTime.requestHeaderEnd - trackTime.requestHeaderStart +
                trackTime.requestBodyEnd - trackTime.requestBodyStart;
        long responseTime = trackTime.responseHeaderEnd - trackTime.responseHeaderStart +
                trackTime.responseBodyEnd - trackTime.responseBodyStart;
        long responseBodyTime = trackTime.responseBodyEnd - trackTime.responseBodyStart;

        long requestEnd = trackTime.requestBodyEnd != 0 ? trackTime.requestBodyEnd : trackTime.requestHeaderEnd;
        long responseStart = trackTime.responseHeaderStart;

        String url = getApiName(call.request());
        String uri = url.substring(url.indexOf(trackTime.mDomain) + trackTime.mDomain.length());
        // Any negative duration or byte count, or an empty name, domain, path or method, causes
        // the sample to be dropped rather than reported.
        if (totalTime < 0 || dnsTime < 0 || connectTime < 0 || sslTime < 0 ||
                requestTime < 0 || responseBodyTime < 0 || trackTime.mReceiveByte < 0
                || trackTime.mSendByte < 0 || TextUtils.isEmpty(url) || TextUtils.isEmpty(trackTime.mDomain)
                || TextUtils.isEmpty(uri) || TextUtils.isEmpty(trackTime.mMethod)) {
            return;
        }
        // Requests to these four fixed hostnames are never reported.
        if (trackTime.mDomain.equals("dev-collector.example") ||
                trackTime.mDomain.equals("collector.example") ||
                trackTime.mDomain.equals("staging-api.example") ||
                trackTime.mDomain.equals("api.example")) {
            return;
        }
        // Reporting also depends on the "net" task and the global APM switch. See
        // isNetworkTaskRunning.
        if (!isNetworkTaskRunning()) {
            return;
        }

        // A success is always recorded with the message "ok" and code 200, and the actual response
        // status is not read.
        NetTrack netTrack = new NetTrack(getApiName(call.request()), "ok", 200, totalTime, dnsTime,
                connectTime, sslTime, requestTime, responseTime, trackTime.mDomain, uri,
                trackTime.mMethod, trackTime.mReceiveByte, trackTime.mSendByte);

        APMManager.getInstance().addTrack(netTrack);
    }

    /**
     * 请求失败
     */
    private void trackNetError(TrackTime trackTime, Call call, Exception e) {
        // Builds the name and path the same way as trackNetSuccess, but applies no sanity checks
        // before reporting.
        String url = getApiName(call.request());
        String uri = url.substring(url.indexOf(trackTime.mDomain) + trackTime.mDomain.length());

        if (trackTime.mDomain.equals("dev-collector.example") ||
                trackTime.mDomain.equals("collector.example") ||
                trackTime.mDomain.equals("staging-api.example") ||
                trackTime.mDomain.equals("api.example")) {
            return;
        }
        if (!isNetworkTaskRunning()) {
            return;
        }

        // Errors carry code -1, the exception message and zero for all timings and byte counts, so
        // they contribute no latency data.
        NetTrack netTrack = new NetTrack(getApiName(call.request()), e.getMessage(), -1, 0, 0,
                0, 0, 0, 0, trackTime.mDomain, uri, trackTime.mMethod, 0, 0);

        APMManager.getInstance().addTrack(netTrack);
    }

    /**
     * 获取请求方法-地址
     */
    private String getApiName(Request request) {
        // The result has the form "<METHOD>-<url without query>", with the path normalized below.
        StringBuilder url = new StringBuilder();
        url.append(request.method()).append("-");
        String tempUrl = request.url().toString();
        // Drops the query string so requests that differ only in parameters share one name.
        if (tempUrl.indexOf("?") > 0) {
            tempUrl = tempUrl.substring(0, tempUrl.indexOf("?"));
        }
        // If either the configured regex or its replacement target is empty, the built-in rule
        // replaces all-digit path segments with "{id}". Otherwise the configured pattern rewrites
        // the whole URL.
        if (TextUtils.isEmpty(CylavikApmConfigManager.getInstance().getCylavikApmConfigData().configCollection.mNet.regex) ||
                TextUtils.isEmpty(CylavikApmConfigManager.getInstance().getCylavikApmConfigData().configCollection.mNet.target)) {
            List<String> urlList = request.url().pathSegments();
            // Finds the first '/' after the scheme separator so the host part is left untouched.
            // "/users/42/posts" becomes "/users/{id}/posts".
            int pathStart = tempUrl.indexOf('/', tempUrl.indexOf("://") + 3);
            String prefix = tempUrl.substring(0, pathStart);
            String path = tempUrl.substring(pathStart);
            for (String str : urlList) {
                Matcher matcher = numberPattern.matcher(str);
                if (matcher.matches()) {
                    // String.replace swaps every occurrence of the digit text anywhere in the
                    // path, not just the matching segment.
                    path = path.replace(str, "{id}");
                }
            }
            tempUrl = prefix + path;
        } else {
            // The pattern is compiled from config on each call. Its target string is applied with
            // replaceAll, so group references like $1 in the target are expanded.
            Pattern pattern = Pattern.compile(CylavikApmConfigManager.getInstance().getCylavikApmConfigData().configCollection.mNet.regex);
            if (pattern.matcher(tempUrl).find()) {
                tempUrl = pattern.matcher(tempUrl).replaceAll(CylavikApmConfigManager.getInstance().getCylavikApmConfigData().configCollection.mNet.target);
            }
        }
        url.append(tempUrl);
        return url.toString();
    }

    /**
     * 是否走了缓存
     */
    private boolean isNotCached(Request request) {
        // Counted as not cached when the request's cache control says no-cache, when there is no
        // Cache-Control header, or when the header contains "public, max-age=0". The match is case- and
        // spacing-sensitive, so "public,max-age=0" does not count.
        return request.cacheControl().noCache() || request.headers().get(CACHE_CONTROL) == null
                || request.headers().get(CACHE_CONTROL).contains(PUBLIC_MAX_AGE_ZERO);
    }

    /**
     * 判断网络模块是否可用
     */
    public static boolean isNetworkTaskRunning() {
        // All three conditions must hold for reporting: a TaskManager exists, a "net" task exists
        // and reports that it can work, and the cloud config has APM enabled. Any missing piece
        // returns false.
        TaskManager taskManager = Manager.getInstance().getTaskManager();
        if (taskManager == null) {
            return false;
        }
        ITask task = taskManager.getTask("net");
        if (task != null && task.isCanWork() && CylavikApmConfigManager.getInstance().getCylavikApmConfigData().isApmEnable) {
            return true;
        }
        return false;
    }
}
